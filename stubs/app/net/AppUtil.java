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

    /** Builds the config-request headers and body and reads its answer. */
    public static final kotlin.reflect.jvm.internal.impl.serialization.deserialization.p_2 requestHelper =
            new kotlin.reflect.jvm.internal.impl.serialization.deserialization.p_2(0);
    /** The last non-empty answer of the config request. */
    public static volatile String configResult;
    /** Set once init has run. */
    public static volatile boolean initialized;
    private static volatile Config offlineConfig;

    /** Base64 (no line breaks) of an id's UTF-8 bytes. */
    public static String encodeId(String id) {
        return id == null ? null : Compressor.encode(ByteUtil.stringToBytes(id));
    }

    /** The map API key from the manifest, or "". */
    public static String getAppKey(android.content.Context context) {
        return DeviceUtil.getKey(context);
    }

    /** Makes sure the device ids exist. */
    public static void init(android.content.Context context) {
        getUniqueDeviceId(context);
    }

    public static String getPackageName(android.content.Context context) {
        return DeviceUtil.getPackageName(context);
    }

    public static String getAppVersion(android.content.Context context) {
        return DeviceUtil.getVersionName(context);
    }

    /** The map SDK version (this stand-in has none: ""). */
    public static String getSdkVersion(android.content.Context context) {
        return "";
    }

    /** The install channel from the manifest meta-data "channel", or "". */
    public static String getChannel(android.content.Context context) {
        try {
            android.os.Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
            Object channel = meta == null ? null : meta.get("channel");
            return channel == null ? "" : String.valueOf(channel);
        } catch (Exception e) {
            return "";
        }
    }

    /** Keeps the offline-location config in use. */
    public static void setOfflineConfig(Config config) {
        offlineConfig = config;
    }

    public static Config getOfflineConfig() {
        return offlineConfig;
    }
}
