// Stand-in for Kotlin's JvmClassMapping helpers (annotation -> KClass -> Class).
package classmapping;

import java.lang.annotation.Annotation;

import kotlin.reflect.KClass;

public final class ClassMapping {
    private ClassMapping() {
    }

    public static KClass<?> annotationClassOf(Annotation annotation) {
        return reflection.ClassMapping.annotationClass(annotation);
    }

    public static Class<?> javaClassOf(KClass<?> kClass) {
        return reflection.ClassMapping.javaClassOf(kClass);
    }
}
