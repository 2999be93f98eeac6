// Stand-in for the vivo push SDK's reader of the app id declared in the manifest meta-data.
package app.misc2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AppIdReader {
    private AppIdReader() {
    }

    public static String readAppId(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (info.metaData == null) return null;
            Object v = info.metaData.get("com.vivo.push.app_id");
            return v == null ? null : String.valueOf(v);
        } catch (Exception e) {
            return null;
        }
    }
}
