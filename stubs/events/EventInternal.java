// Stand-in for the Firebase data-transport EventInternal: one stored log event.
package events;

import java.util.HashMap;
import java.util.Map;

/**
 * Fields here are public and mutable, with no null checks, unlike the library's immutable value
 * class.
 */
public final class EventInternal {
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

    public EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder();
        builder.transportName = transportName;
        builder.payload = payload;
        builder.eventMillis = eventMillis;
        builder.uptimeMillis = uptimeMillis;
        builder.code = code;
        builder.productId = productId;
        builder.pseudonymousId = pseudonymousId;
        builder.experimentIdsClear = experimentIdsClear;
        builder.experimentIdsEncrypted = experimentIdsEncrypted;
        builder.metadata = new HashMap<>(metadata);
        return builder;
    }
}
