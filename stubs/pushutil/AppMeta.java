// Stand-in for the vivo push SDK's manifest meta-data reader.
package pushutil;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AppMeta {
    private AppMeta() {
    }

    /** A meta-data value from the named package's application info, or null. */
    public static Object getMetaValue(Context context, String packageName, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.get(key);
        } catch (Exception e) {
            return null;
        }
    }

    /** The push app id ("com.vivo.push.app_id" meta-data) of the package, or null. */
    public static String getAppId(Context context, String packageName) {
        Object value = getMetaValue(context, packageName, "com.vivo.push.app_id");
        return value == null ? null : value.toString();
    }
}
