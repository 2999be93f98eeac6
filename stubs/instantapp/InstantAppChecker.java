// Stand-in for the GMS instant-app check: asks the platform package manager.
package instantapp;

import android.content.Context;

public final class InstantAppChecker {
    private InstantAppChecker() {
    }

    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
