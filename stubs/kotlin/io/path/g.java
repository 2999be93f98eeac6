// Stand-in for an obfuscated helper class (in a kotlin.io package) that the app uses on its notification
// channels: turns on lights and vibration.
package kotlin.io.path;

import android.app.NotificationChannel;

public final class g {
    private g() {
    }

    public static void s(NotificationChannel channel) {
        channel.enableLights(true);
        channel.enableVibration(true);
    }
}
