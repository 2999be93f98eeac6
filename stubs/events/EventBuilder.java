// Stand-in for the Firebase data-transport EventInternal builder.
package events;

import java.util.HashMap;
import java.util.Map;

/**
 * Only transportName and the payload are checked here, and the event and uptime times default to
 * zero; the library's builder requires all of them.
 */
public final class EventBuilder {
    public String transportName;
    public EncodedPayload payload;
    public long eventMillis;
    public long uptimeMillis;
    public Integer code;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClear;
    public byte[] experimentIdsEncrypted;
    public Map<String, String> metadata = new HashMap<>();

    public EventBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public EventInternal build() {
        if (transportName == null) throw new IllegalStateException("Missing required properties: transportName");
        if (payload == null) throw new IllegalStateException("Missing required properties: encodedPayload");
        EventInternal event = new EventInternal();
        event.transportName = transportName;
        event.payload = payload;
        event.eventMillis = eventMillis;
        event.uptimeMillis = uptimeMillis;
        event.code = code;
        event.productId = productId;
        event.pseudonymousId = pseudonymousId;
        event.experimentIdsClear = experimentIdsClear;
        event.experimentIdsEncrypted = experimentIdsEncrypted;
        event.metadata = new HashMap<>(metadata);
        return event;
    }
}
