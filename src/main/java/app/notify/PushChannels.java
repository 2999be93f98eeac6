/*
 * Builds the high-importance notification channel that push messages use. create makes the
 * channel, and setup gives it a description, lights, vibration, a badge and private lock-screen
 * visibility. Both need Android O (API 26) or later.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * The notification channel push messages are shown in (created before push starts).
 */
public final class PushChannels {
    public static final String CHANNEL_ID = "push_message";
    public static final String CHANNEL_NAME = "Push messages";

    private PushChannels() {
    }

    /**
     * NotificationChannel exists only from API 26, so callers must check the SDK level before
     * calling.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public static NotificationChannel create() {
        return new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static void setup(NotificationChannel channel) {
        channel.setDescription(CHANNEL_NAME);
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }
}
