// Stand-in for Kotlin's JvmClassMapping helpers (KClass <-> Class).
package reflection;

import java.lang.annotation.Annotation;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassMapping {
    private ClassMapping() {
    }

    public static KClass<?> annotationClass(Annotation annotation) {
        return Reflection.getOrCreateKotlinClass(annotation.annotationType());
    }

    public static Class<?> javaClassOf(KClass<?> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
