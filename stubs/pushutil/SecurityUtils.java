// Stand-in for the vivo push SDK's security helper. With no push service installed there is no
// service public key and no remote app id.
package pushutil;

import android.content.Context;

import java.security.PublicKey;

public final class SecurityUtils {
    private SecurityUtils() {
    }

    public static PublicKey getPublicKey(Context context) {
        return null;
    }

    public static String getRemoteAppId(Context context, String packageName) {
        return AppMeta.getAppId(context, packageName);
    }
}
