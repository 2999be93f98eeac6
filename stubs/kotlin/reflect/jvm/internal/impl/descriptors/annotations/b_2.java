// Stand-in for a Kotlin reflection internal annotation descriptor: only the members this app calls.
package kotlin.reflect.jvm.internal.impl.descriptors.annotations;

import kotlin.reflect.jvm.internal.impl.name.c_2;

public class b_2 {
    private final c_2 fqName;

    public b_2(c_2 fqName) {
        this.fqName = fqName;
    }

    /** The annotation class's name. */
    public c_2 b() {
        return fqName;
    }
}
