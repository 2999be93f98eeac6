// Stand-in for Kotlin reflection's Annotated as Kotlin code sees it: the `annotations` property
// (a kotlin.* package may only hold Java stubs, so the Java a_2 extends this one).
package kreflect

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.g

interface AnnotatedMember {
    val annotations: g
}
