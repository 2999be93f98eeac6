// Stand-in for kotlinx.serialization's CachedNames: the set of element names.
package support;

import java.util.Set;

public interface NamedElements {
    Set<String> getElementNames();
}
