// Stand-in for a Kotlin stdlib collections helper (obfuscated name): only the members this app calls.
package kotlin.collections;

import java.util.List;

public final class n_2 {
    private n_2() {
    }

    /** single(): the only element; an empty or longer list throws. */
    public static Object a0(List<?> list) {
        switch (list.size()) {
            case 0:
                throw new java.util.NoSuchElementException("List is empty.");
            case 1:
                return list.get(0);
            default:
                throw new IllegalArgumentException("List has more than one element.");
        }
    }

    /** firstOrNull(): the first element, or null for an empty list. */
    public static Object N(List<?> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
