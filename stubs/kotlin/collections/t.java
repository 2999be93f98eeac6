// Stand-in for a Kotlin collections helper (shrunk name): addAll(elements) into a collection.
package kotlin.collections;

import java.util.Collection;

public final class t {
    private t() {
    }

    /** Adds every element to target; true when target changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean C(Iterable elements, Collection target) {
        if (elements instanceof Collection) return target.addAll((Collection) elements);
        boolean changed = false;
        for (Object e : elements) changed |= target.add(e);
        return changed;
    }
}
