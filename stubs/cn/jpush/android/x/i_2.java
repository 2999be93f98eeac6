// Stand-in for a push SDK helper class (obfuscated name): small typeface and notification-channel helpers.
package cn.jpush.android.x;

import android.app.NotificationChannel;
import android.content.res.AssetManager;
import android.graphics.Typeface;

public final class i_2 {
    private i_2() {
    }

    /** API-level marker; nothing to do. */
    public static void j() {
    }

    public static Typeface.Builder g(AssetManager assets) {
        return new Typeface.Builder(assets, "fonts/rmedium.ttf");
    }

    public static void u(Typeface.Builder builder) {
        builder.setTtcIndex(0);
    }

    /** Channels made here show no launcher badge. */
    public static void n(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
