// Stand-in for the map SDK's manifest config: keeps the cache and parameter control blocks it is given.
package app.control;

import android.content.Context;

import org.json.JSONObject;

public class ControlConfig {
    public static Context context;
    public static volatile JSONObject cacheControl;
    public static volatile JSONObject paramControl;

    /** The handler auth results are posted to. */
    public Object handler;

    public static void applyCacheControl(JSONObject json) {
        cacheControl = json;
    }

    public static void applyParamControl(JSONObject json) {
        paramControl = json;
    }
}
