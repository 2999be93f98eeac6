// Stand-in for the HTTP client library's string-values builder.
package parameters;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ValueMapBuilder {
    public final Map<String, List<String>> payload;

    public ValueMapBuilder(int size) {
        this.payload = new LinkedHashMap<>(size);
    }

    public List<String> get(String name) {
        return payload.get(name);
    }

    public void addAll(List<String> values, String name) {
        List<String> list = payload.get(name);
        if (list == null) {
            list = new ArrayList<>();
            payload.put(name, list);
        }
        list.addAll(values);
    }
}
