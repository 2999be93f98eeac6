// Stand-in for the vivo push service's content provider address (queried for the permission flags).
package pushcore;

import android.net.Uri;

public final class PushProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://com.vivo.push.sdk.service.SystemPushConfig/config");

    private PushProvider() {
    }
}
