// Stand-in for Firebase data-transport's EventInternal: one event to store and upload.
package runtime;

import java.util.HashMap;
import java.util.Map;

public class EventInternal {
    public String transportName;
    public byte[] payload;
    public long eventMillis;
    public long uptimeMillis;
    public final Map<String, String> metadata = new HashMap<>();
}
