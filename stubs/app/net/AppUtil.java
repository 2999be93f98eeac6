// Stand-in for the AMap SDK's debug/config helper.
package app.net;

public final class AppUtil {
    private static volatile boolean debug;

    private AppUtil() {
    }

    public static void setDebug(boolean value) {
        debug = value;
    }

    public static String describe(boolean enabled) {
        return "manifest config enabled=" + enabled + ", debug=" + debug;
    }

    private static volatile Config appliedConfig;

    /** The device's Android id, or "" when unavailable. */
    public static String getDeviceId(android.content.Context context) {
        String id = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** A random id made once and kept in the app's preferences. */
    public static synchronized String getUniqueDeviceId(android.content.Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("map_sdk_device", android.content.Context.MODE_PRIVATE);
        String id = prefs.getString("udid", null);
        if (id == null) {
            id = java.util.UUID.randomUUID().toString();
            prefs.edit().putString("udid", id).apply();
        }
        return id;
    }

    /** Keeps the log-upload config in use (this stand-in uploads nothing). */
    public static void applyConfig(Config config) {
        appliedConfig = config;
    }
}
