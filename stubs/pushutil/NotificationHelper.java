// Stand-in for the vivo push SDK's notification helper: looks up the system NotificationManager.
package pushutil;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationHelper {
    public static NotificationManager notificationManager;

    private NotificationHelper() {
    }

    public static synchronized void init(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }
}
