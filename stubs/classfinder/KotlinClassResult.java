// Stand-in for Kotlin reflection's KotlinClassFinder.Result.KotlinClass: the found binary class and its flags.
package classfinder;

import reflectclass.ReflectKotlinClass;

public final class KotlinClassResult {
    public final ReflectKotlinClass kotlinJvmBinaryClass;
    public final int flags;

    public KotlinClassResult(ReflectKotlinClass kotlinJvmBinaryClass, int flags) {
        this.kotlinJvmBinaryClass = kotlinJvmBinaryClass;
        this.flags = flags;
    }
}
