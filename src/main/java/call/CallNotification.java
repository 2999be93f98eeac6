package call;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * The notification channel for incoming call invites ("RTC call"); {@link #instance} creates it
 * on first use.
 */
public final class CallNotification {
    public static final String channelId = "wk_rtc_call";
    public static final CallNotification instance = new CallNotification();

    private boolean created;

    /** Creates the channel once (API 26+). */
    public synchronized void ensureChannel(Context context) {
        if (created || Build.VERSION.SDK_INT < 26 || context == null) return;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        NotificationChannel channel = new NotificationChannel(channelId, "RTC call", NotificationManager.IMPORTANCE_HIGH);
        channel.enableVibration(true);
        nm.createNotificationChannel(channel);
        created = true;
    }
}
