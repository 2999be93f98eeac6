// Stand-in for the Cast media notification service: keeps the loaded artwork holder; b() would rebuild the notification (no cast here).
package com.google.android.gms.cast.framework.media;

public class MediaNotificationService {
    /** the holder of the loaded artwork */
    public Object k;

    public void b() {
    }
}
