// Stand-in for the vivo push SDK's package checks (receiver lookup, message-method support).
package pkgcheck;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class PackageChecker {
    private PackageChecker() {
    }

    /** Whether the package has a broadcast receiver for the action. */
    public static boolean hasReceiver(Context context, String packageName, String action) {
        Intent intent = new Intent(action);
        intent.setPackage(packageName);
        try {
            List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 576);
            return receivers != null && !receivers.isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the installed push service supports the on-message method; none is installed here. */
    public static boolean isMessageMethodSupported(Context context) {
        return false;
    }
}
