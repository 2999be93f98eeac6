// Stand-in for androidx.core's NotificationCompat.Style (obfuscated q0_2): the hooks a style overrides.
package androidx.core.app;

import android.widget.RemoteViews;

public abstract class q0_2 {
    public void apply(s_2 builder) {
    }

    public RemoteViews makeContentView(s_2 builder) {
        return null;
    }

    public RemoteViews makeBigContentView(s_2 builder) {
        return null;
    }
}
