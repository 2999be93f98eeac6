// Stand-in for the vivo push SDK's package/permission check helper.
package app.media3;

import android.content.Context;
import android.content.pm.PackageManager;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Whether packageName holds permission. */
    public static boolean hasPermission(Context context, String packageName, String permission) {
        if (context == null || packageName == null || permission == null) return false;
        return context.getPackageManager().checkPermission(permission, packageName) == PackageManager.PERMISSION_GRANTED;
    }
}
