// Stand-in for androidx.core's notification compat builder (obfuscated t0_2): holds the framework builder in b.
package androidx.core.app;

import android.app.Notification;

public class t0_2 implements s_2 {
    public final Notification.Builder b;

    public t0_2(Notification.Builder b) {
        this.b = b;
    }
}
