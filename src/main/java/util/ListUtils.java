package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** List helpers: de-duplicate keeping first-seen order, and back to a list. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> Set<T> toSet(Collection<? extends T> list) {
        return list == null ? new LinkedHashSet<>() : new LinkedHashSet<>(list);
    }

    public static <T> List<T> toList(Collection<? extends T> set) {
        return set == null ? new ArrayList<>() : new ArrayList<>(set);
    }
}
