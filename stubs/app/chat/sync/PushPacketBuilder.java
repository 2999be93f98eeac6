// Stand-in for the push SDK's packet helper: message ids and the container wrapping one action.
package app.chat.sync;

import com.xiaomi.push.ActionType;
import com.xiaomi.push.PushDataUtils;
import com.xiaomi.push.PushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class PushPacketBuilder {
    private static final String PREFIX = Long.toString(System.currentTimeMillis() % 100000, 36) + "-";
    private static final AtomicLong counter = new AtomicLong();

    private PushPacketBuilder() {
    }

    /** A new id, unique in this process. */
    public static String nextId() {
        return PREFIX + counter.incrementAndGet();
    }

    /** Wraps the message as one action of the app; toString gives its JSON form. */
    public static Packet build(String type, String appId, PushMessage message, ActionType action) {
        return new Packet(type, appId, message, action);
    }

    public static final class Packet {
        public final String type;
        public final String appId;
        public final PushMessage message;
        public final ActionType action;

        Packet(String type, String appId, PushMessage message, ActionType action) {
            this.type = type;
            this.appId = appId;
            this.message = message;
            this.action = action;
        }

        @Override
        public String toString() {
            JSONObject json = new JSONObject();
            try {
                json.put("action", action.name());
                json.put("type", type);
                json.put("appId", appId);
                json.put("id", message.getId());
                json.put("token", message.getToken());
                Map<Object, Object> extra = message.extra;
                json.put("extra", extra == null ? "{}" : PushDataUtils.encodeMap(extra));
            } catch (JSONException ignored) {
            }
            return json.toString();
        }
    }
}
