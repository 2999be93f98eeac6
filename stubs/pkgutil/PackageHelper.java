// Stand-in for the vivo push SDK's package lookups.
package pkgutil;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class PackageHelper {
    private PackageHelper() {
    }

    /** The package serving vivo push; without the system push service, the app itself. */
    public static String getPushPackageName(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.vivo.pushservice", 0);
            return "com.vivo.pushservice";
        } catch (PackageManager.NameNotFoundException e) {
            return context.getPackageName();
        }
    }

    public static boolean hasComponentForAction(Context context, String packageName, String action) {
        Intent intent = new Intent(action).setPackage(packageName);
        PackageManager pm = context.getPackageManager();
        return !pm.queryBroadcastReceivers(intent, 576).isEmpty() || !pm.queryIntentServices(intent, 576).isEmpty();
    }
}
