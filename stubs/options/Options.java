// Stand-in for Glide's Options: a map of load options.
package options;

import java.util.HashMap;
import java.util.Map;

public final class Options {
    public final Map<Object, Object> values = new HashMap<>();

    public Options set(Object option, Object value) {
        values.put(option, value);
        return this;
    }

    public Object get(Object option) {
        return values.get(option);
    }
}
