// Stand-in for a Kotlin reflection internal type constructor: only the members this app calls.
package kotlin.reflect.jvm.internal.impl.types;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public interface n0_2 extends oj.f_2 {
    List<?> getParameters();

    /** The supertypes; a constructor without known supertypes has none. */
    default Collection<w_2> a() {
        return Collections.emptyList();
    }
}
