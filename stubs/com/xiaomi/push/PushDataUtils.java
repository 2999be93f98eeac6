// Stand-in for the push SDK's data helpers: packets to bytes and maps to text.
package com.xiaomi.push;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class PushDataUtils {
    private PushDataUtils() {
    }

    /** The packet's text form as UTF-8 bytes. */
    public static byte[] toBytes(Object packet) {
        return String.valueOf(packet).getBytes(StandardCharsets.UTF_8);
    }

    /** key=value pairs for logging. */
    public static String describe(Map<?, ?> map) {
        if (map == null) return "";
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<?, ?> e : map.entrySet()) {
            if (sb.length() > 0) sb.append(", ");
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    /** The map as a JSON object string. */
    public static String encodeMap(Map<?, ?> map) {
        JSONObject json = new JSONObject();
        if (map != null) {
            for (Map.Entry<?, ?> e : map.entrySet()) {
                try {
                    json.put(String.valueOf(e.getKey()), e.getValue());
                } catch (org.json.JSONException ignored) {
                }
            }
        }
        return json.toString();
    }
}
