// Stand-in for androidx NotificationManagerCompat: only the members this app calls.
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

public final class z0 {
    public final NotificationManager b;

    public z0(Context context) {
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
