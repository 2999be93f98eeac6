// Stand-in for the GMS PlatformVersion helper: only the members this app calls.
package platform;

import android.os.Build;

public final class PlatformVersionCheck {
    private PlatformVersionCheck() {
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
