// Stand-in for the HTTP client library's immutable string-values implementation.
package parameters;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChatMsgItem implements ValueMap {
    public final Map<String, List<String>> values;

    public ChatMsgItem(Map<String, List<String>> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    @Override
    public List<String> getAll(String name) {
        return values.get(name);
    }

    @Override
    public Set<String> names() {
        return values.keySet();
    }
}
