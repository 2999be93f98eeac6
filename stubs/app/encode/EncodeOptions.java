// Stand-in for the image loader's encode/decode Options: a set of named option values.
package app.encode;

import java.util.HashMap;
import java.util.Map;

public final class EncodeOptions {
    private final Map<String, Object> values = new HashMap<>();

    public Object get(String name) {
        return values.get(name);
    }

    public EncodeOptions set(String name, Object value) {
        values.put(name, value);
        return this;
    }
}
