/*
 * Static one-line wrappers, each making a single NotificationChannel, NotificationManager or
 * java.nio.file call. Together they create or look up channels, set channel flags and build
 * relative paths. They hold no state, so they can be called in any order.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.nio.file.FileSystemLoopException;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Static wrappers around {@link NotificationChannel} calls and {@code java.nio.file} helpers.
 */
public abstract class NotificationChannels {

    static final String CAST_MEDIA_CHANNEL_ID = "cast_media_notification";
    static final String VIVO_PUSH_CHANNEL_ID = "vivo_push_channel";

    /**
     * Passed as the display name of channels made by createChannel, not as their id.
     */
    static final String PICTURE_GROUP = "com.luck.picture.lib";

    public static void noOp() {
    }

    public static FileSystemLoopException newLoopException(String file) {
        return new FileSystemLoopException(file);
    }

    /**
     * The empty first element adds nothing, so ["a", "b"] becomes the relative path a/b.
     */
    public static Path resolvePath(String[] split) {
        return Paths.get("", split);
    }

    /**
     * Same join with ".." in front, so ["a", "b"] becomes ../a/b.
     */
    public static Path resolveParentPath(String[] split) {
        return Paths.get("..", split);
    }

    public static NotificationChannel createCastMediaChannel(String name) {
        return new NotificationChannel(CAST_MEDIA_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel getVivoPushChannel(NotificationManager mgr) {
        // Returns null when no channel with that id has been created.
        return mgr.getNotificationChannel(VIVO_PUSH_CHANNEL_ID);
    }

    public static NotificationChannel createChannel(int importance, String name) {
        // The caller's name becomes the channel id, and the fixed group string becomes the
        // user-visible name.
        return new NotificationChannel(name, PICTURE_GROUP, importance);
    }

    public static void hideOnLockscreen(NotificationChannel channel) {
        // VISIBILITY_PRIVATE still shows the notification on the lockscreen but hides its
        // sensitive content on secure lockscreens.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }

    public static void enableBypassDnd(NotificationChannel channel) {
        channel.setBypassDnd(true);
    }

    public static void isBypassDnd(NotificationChannel channel) {
        // The result of canBypassDnd is not returned to the caller.
        channel.canBypassDnd();
    }
}
