package call;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import com.chat.base.utils.NotificationChannelConfig;

/**
 * The notification channel for incoming call invites ("RTC call"); {@link #instance} creates it
 * on first use.
 */
public final class CallNotification {
    /** The call-invite channel: id "wk_rtc_call", high importance, vibrating 0/1000/1000. */
    public static final NotificationChannelConfig channelId =
            new NotificationChannelConfig("wk_rtc_call", "RTC call",
                    NotificationManager.IMPORTANCE_HIGH, new long[]{0L, 1000L, 1000L}, null, 0);
    public static final CallNotification instance = new CallNotification();

    private boolean created;

    /** Creates the channel once (API 26+). */
    public synchronized void ensureChannel(Context context) {
        if (created || Build.VERSION.SDK_INT < 26 || context == null) return;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        NotificationChannel channel = new NotificationChannel(channelId.getChannelId(), channelId.getName(), channelId.getImportance());
        channel.enableVibration(true);
        channel.setVibrationPattern(new long[]{0L, 1000L, 1000L});
        nm.createNotificationChannel(channel);
        created = true;
    }
}
