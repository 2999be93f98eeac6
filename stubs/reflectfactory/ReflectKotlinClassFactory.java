// Stand-in for Kotlin reflection's ReflectKotlinClass.Factory: wraps a class only when it has Kotlin metadata.
package reflectfactory;

import reflectclass.ReflectKotlinClass;

public final class ReflectKotlinClassFactory {
    private ReflectKotlinClassFactory() {
    }

    public static ReflectKotlinClass create(Class<?> klass) {
        if (klass == null) return null;
        kotlin.Metadata metadata = klass.getAnnotation(kotlin.Metadata.class);
        return metadata == null ? null : new ReflectKotlinClass(klass, metadata);
    }
}
