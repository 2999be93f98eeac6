// Stand-in for androidx mediarouter's MediaRouter global router: router params, reconnect receiver and callback handler.
package app.media.route;

import android.content.Context;

public class r0_2 {
    /** Router callback handler: posts router messages (no listeners here). */
    public static class CallbackHandler {
        public void b(int what, Object obj) {
        }
    }

    private static r0_2 global;

    public Context a;
    public y0_2 q;
    public c2.g f;
    public Object z;
    public Object B;
    public final i1_2 d = new i1_2();
    public final CallbackHandler n = new CallbackHandler();

    /** Makes sure the global router exists. */
    public static synchronized void b() {
        if (global == null) global = new r0_2();
    }

    public static synchronized r0_2 c() {
        b();
        return global;
    }

    /** Whether transfer to local playback is enabled by the router params. */
    public boolean f() {
        return q != null && q.c;
    }

    public void a(Object receiver) {
    }

    public void i(Object receiver) {
    }

    public void l() {
    }
}
