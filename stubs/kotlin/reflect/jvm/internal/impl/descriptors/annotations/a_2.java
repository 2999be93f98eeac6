// Stand-in for Kotlin reflection's Annotated (shrunk name): something that carries annotations.
package kotlin.reflect.jvm.internal.impl.descriptors.annotations;

import kreflect.AnnotatedMember;

public interface a_2 extends AnnotatedMember {
    g getAnnotations();
}
