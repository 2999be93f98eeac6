// Stand-in for a Kotlin reflection internal KType implementation: keeps its Kotlin type.
package kotlin.reflect.jvm.internal;

import kotlin.reflect.jvm.internal.impl.types.w_2;

public class r0_2 {
    public final w_2 a;
    public final Object computeJavaType;

    public r0_2(w_2 type, Object computeJavaType) {
        this.a = type;
        this.computeJavaType = computeJavaType;
    }
}
