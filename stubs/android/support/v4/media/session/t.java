// Stand-in for the support library's MediaSessionCompat.Callback (obfuscated name): lock, session and handler.
package android.support.v4.media.session;

import java.lang.ref.WeakReference;

public class t {
    public final Object a = new Object();
    public WeakReference<v_2> d = new WeakReference<>(null);
    public r_2 e;

    /** Handles a pending media-button tap for the session; no media buttons here, so nothing to do. */
    public void a(v_2 session, r_2 handler) {
    }
}
