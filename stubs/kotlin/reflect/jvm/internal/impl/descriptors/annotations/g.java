// Stand-in for a Kotlin reflection internal annotations list: only the members this app calls.
package kotlin.reflect.jvm.internal.impl.descriptors.annotations;

import kotlin.reflect.jvm.internal.impl.name.c_2;

public interface g extends Iterable<b_2> {
    /** The annotation with the given name, or null. */
    default b_2 i(c_2 fqName) {
        for (b_2 annotation : this) {
            if (fqName.equals(annotation.b())) return annotation;
        }
        return null;
    }
}
