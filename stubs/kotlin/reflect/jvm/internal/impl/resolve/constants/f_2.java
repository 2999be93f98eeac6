// Stand-in for a Kotlin reflection internal class-literal value: a class id and array depth.
package kotlin.reflect.jvm.internal.impl.resolve.constants;

import kotlin.reflect.jvm.internal.impl.name.b_2;

public class f_2 {
    public final b_2 classId;
    public final int arrayDimensions;

    public f_2(b_2 classId, int arrayDimensions) {
        this.classId = classId;
        this.arrayDimensions = arrayDimensions;
    }
}
