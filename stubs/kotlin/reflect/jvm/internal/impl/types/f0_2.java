// Stand-in for a Kotlin reflection internal star projection: keeps its type parameter.
package kotlin.reflect.jvm.internal.impl.types;

import kotlin.reflect.jvm.internal.impl.descriptors.v0_2;

public class f0_2 extends s0_2 {
    public final v0_2 parameter;

    public f0_2(v0_2 parameter) {
        this.parameter = parameter;
    }
}
