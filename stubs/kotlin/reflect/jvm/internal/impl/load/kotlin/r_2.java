// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationVisitor (shrunk name): gives an argument
// visitor for each annotation found.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import kotlin.reflect.jvm.internal.impl.name.b_2;

public interface r_2 {
    /** visitAnnotation: null when the caller skips this annotation's arguments. */
    p_2 a(b_2 classId, Object source);
}
