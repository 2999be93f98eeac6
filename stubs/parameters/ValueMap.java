// Stand-in for the HTTP client library's string-values map (names to lists of values).
package parameters;

import java.util.List;
import java.util.Set;

public interface ValueMap {
    List<String> getAll(String name);

    Set<String> names();
}
