// Stand-in for Tink's MonitoringAnnotations: the annotations attached to a primitive set.
package annotations;

import java.util.Collections;
import java.util.Map;

public final class Annotations {
    public static final Annotations EMPTY = new Annotations(Collections.<String, String>emptyMap());

    public final Map<String, String> entries;

    public Annotations(Map<String, String> entries) {
        this.entries = entries;
    }
}
