// Part of the LocalChatServer stand-in: one request to the app's API, as an area reads it.
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** A request below /v1/: method, path, query, JSON body, the caller's token header and the uid it was handed to. */
public final class Call {
    public final String method;
    /** The path below /v1/, such as "users/abc". */
    public final String path;
    public final Map<String, String> query = new HashMap<>();
    /** The raw body (an upload's bytes). */
    public final byte[] raw;
    /** The JSON body, or an empty object. */
    public final JsonElement body;
    /** The signed-in caller's uid, or "" without a known token. */
    public final String uid;
    /** The token the caller sent. */
    public final String token;

    Call(String method, String path, String rawQuery, byte[] raw, String uid, String token) {
        this.method = method;
        this.path = path;
        this.raw = raw;
        this.uid = uid;
        this.token = token;
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        JsonElement json = null;
        try {
            String text = new String(raw, StandardCharsets.UTF_8);
            json = text.isEmpty() ? null : JsonParser.parseString(text);
        } catch (RuntimeException notJson) {
            // an upload or a form: read raw
        }
        this.body = json != null ? json : new JsonObject();
    }

    /** True for METHOD and a path that matches pattern, where "*" stands for one segment. */
    public boolean is(String method, String pattern) {
        if (!this.method.equals(method)) return false;
        String[] want = pattern.split("/");
        String[] have = path.split("/");
        if (want.length != have.length) return false;
        for (int i = 0; i < want.length; i++) {
            if (!want[i].equals("*") && !want[i].equals(have[i])) return false;
        }
        return true;
    }

    /** Segment i of the path. */
    public String segment(int i) {
        return path.split("/")[i];
    }

    /** A string field of the JSON body, or "". */
    public String text(String key) {
        JsonObject in = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        return in.has(key) && !in.get(key).isJsonNull() ? in.get(key).getAsString() : "";
    }
}
