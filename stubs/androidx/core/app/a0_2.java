// Stand-in for androidx core's NotificationCompat.Builder (obfuscated name): collects fields and builds a platform Notification.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public class a0_2 {
    public final Context a;
    public final String channelId;
    /** Notification under construction: icon, sound, vibration and flags are set on it directly. */
    public final Notification C = new Notification();
    public final Notification mNotification = C;
    /** content title */
    public CharSequence e;
    /** content text */
    public CharSequence f;
    /** content intent */
    public PendingIntent g;
    /** full-screen intent */
    public PendingIntent h;
    /** priority */
    public int j;
    /** lock-screen visibility */
    public int x;

    public a0_2(Context context, String channelId) {
        this.a = context;
        this.channelId = channelId;
        C.when = System.currentTimeMillis();
        C.audioStreamType = -1;
    }

    /** Limits the text to 5120 characters. */
    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    /** Sets or clears a notification flag. */
    public void c(int flag, boolean on) {
        if (on) {
            C.flags |= flag;
        } else {
            C.flags &= ~flag;
        }
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26 && channelId != null
                ? new Notification.Builder(a, channelId) : new Notification.Builder(a);
        builder.setWhen(C.when)
                .setSmallIcon(C.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setPriority(j)
                .setVisibility(x)
                .setSound(C.sound, C.audioAttributes)
                .setVibrate(C.vibrate);
        if (h != null) {
            builder.setFullScreenIntent(h, (C.flags & 128) != 0);
        }
        Notification n = builder.build();
        n.flags |= C.flags;
        return n;
    }
}
