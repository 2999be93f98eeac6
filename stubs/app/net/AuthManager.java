// Stand-in for the map SDK's key-auth manager: pending auth entries, the last auth status and the stored
// server times. There is no auth server here (the request sender refuses), so only local state is kept.
package app.net;

import android.content.Context;
import android.util.Log;

import app.model.ResultPayload;
import app.proxy.RequestResult;

import com.amap.api.col.s.bj;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AuthManager {
    /** Pending auth requests by config key. */
    public static final Map<String, CachedEntry> cache = new ConcurrentHashMap<>();
    public static volatile Context appContext;
    /** Last auth status: 1 passed, 0 refused, -1 unknown. */
    public static volatile int status = -1;
    /** Info text of the last refusal. */
    public static volatile String info;
    private static volatile ServerConfig currentConfig;

    private AuthManager() {
    }

    /** Nothing to prepare in this stand-in. */
    public static void prepare() {
    }

    /** Keeps the SDK info the current auth runs for. */
    public static void applyConfig(ServerConfig config) {
        currentConfig = config;
    }

    public static void checkContext(Context context) throws bj {
        if (context == null) {
            throw new bj("context is null");
        }
    }

    /** Stores the server time of the last auth answer for a product. */
    public static void saveTimestamp(String product, long time) {
        Context context = appContext;
        if (context != null) {
            context.getSharedPreferences("map_sdk_auth", Context.MODE_PRIVATE).edit().putLong("lct_" + product, time).apply();
        }
    }

    public static void reportFailure(Context context, ServerConfig config, String message) {
        Log.w("AuthManager", "auth failed: " + message);
    }

    /** Keeps the answer's result object and hands it on as the auth result payload. */
    public static void handleResult(Context context, ServerConfig config, String keys, RequestResult result, JSONObject object) {
        result.json = object;
        ResultPayload payload = new ResultPayload();
        payload.value = object;
        result.payload = payload;
    }

    /** "1"/"true" is true, "0"/"false" is false, anything else gives the default. */
    public static boolean parseFlag(String value, boolean defaultValue) {
        if ("1".equals(value) || "true".equalsIgnoreCase(value)) {
            return true;
        }
        if ("0".equals(value) || "false".equalsIgnoreCase(value)) {
            return false;
        }
        return defaultValue;
    }
}
