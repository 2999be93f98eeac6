// Stand-in for ktor's StringValuesBuilder (shrunk name): names with lists of string values.
package io.ktor.util;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface o_2 {
    Set<Map.Entry<String, List<String>>> entries();

    /** appendAll(name, values). */
    void k0(Iterable<?> values, String name);
}
