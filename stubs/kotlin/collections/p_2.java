// Stand-in for a Kotlin stdlib collections helper (obfuscated name): only the members this app calls.
package kotlin.collections;

import java.util.Collection;

public final class p_2 {
    private p_2() {
    }

    /** collectionSizeOrDefault: the size of a collection, or the default for other iterables. */
    public static int z(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
