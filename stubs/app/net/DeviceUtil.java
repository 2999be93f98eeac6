// Stand-in for the map SDK's device/app info helper: reads the local app and package info only.
package app.net;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class DeviceUtil {
    private static final Config config = new Config();

    private DeviceUtil() {
    }

    /** The shared log-upload config. */
    public static Config getConfig() {
        return config;
    }

    public static void initConfig(Context context, Config config, String appId, int maxSize, String version) {
        config.context = context.getApplicationContext();
        config.appId = appId;
        config.maxSize = maxSize;
        config.version = version;
    }

    /** The map API key from the manifest meta-data, or "" when absent. */
    public static String getKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            String key = meta == null ? null : meta.getString("com.amap.api.v2.apikey");
            return key == null ? "" : key;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getApplicationName(Context context) {
        try {
            return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        } catch (Exception e) {
            return "";
        }
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    private static Config offlineConfig;

    /** The offline-location log config, made on first use. */
    public static synchronized Config createConfig() {
        if (offlineConfig == null) {
            offlineConfig = new Config();
        }
        return offlineConfig;
    }

    /** Same as initConfig. */
    public static void configure(Context context, Config config, String appId, int maxSize, String version) {
        initConfig(context, config, appId, maxSize, version);
    }

    public static String getAndroidId(Context context) {
        return AppUtil.getDeviceId(context);
    }

    /** Not read by this stand-in (needs phone permissions): "". */
    public static String getImsi(Context context) {
        return "";
    }

    /** Not read by this stand-in (hidden on current systems): "". */
    public static String getMacAddress(Context context) {
        return "";
    }

    /** The network operator code, or "". */
    public static String getOperator(Context context) {
        try {
            android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String op = tm == null ? null : tm.getNetworkOperator();
            return op == null ? "" : op;
        } catch (Exception e) {
            return "";
        }
    }
}
