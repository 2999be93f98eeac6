/*
 * Wraps a java.lang.annotation.Annotation in an object that implements r0_2, keeping it in a final
 * field set once by the constructor.
 */
package app.descriptor;

import java.lang.annotation.Annotation;

import kotlin.reflect.jvm.internal.impl.descriptors.r0_2;

public final class AnnotationWrapper implements r0_2 {

    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }
}
