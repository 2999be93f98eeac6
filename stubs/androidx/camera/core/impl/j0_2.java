// Stand-in for CameraX's DeferrableSurface (obfuscated name): counters of live surfaces.
package androidx.camera.core.impl;

import java.util.concurrent.atomic.AtomicInteger;

public class j0_2 {
    public static final AtomicInteger m = new AtomicInteger(0);
    public static final AtomicInteger n = new AtomicInteger(0);

    public volatile boolean closed;

    /** Lock guarding b and c. */
    public final Object a_5 = new Object();
    /** Use count. */
    public int b;
    /** Closed, as seen under a_5. */
    public boolean c;
    /** Completes once the surface is closed and no longer in use. */
    public final futures.SettableFuture<Void> e = new futures.SettableFuture<>();

    /** The surface, once it is provided. */
    public final futures.SettableFuture<android.view.Surface> surfaceFuture = new futures.SettableFuture<>();

    /** getSurface: a future of the surface. */
    public futures.SettableFuture<android.view.Surface> c() {
        return surfaceFuture;
    }

    /** Closes the surface (closing twice is harmless). */
    public void d() {
        closed = true;
        synchronized (a_5) {
            c = true;
            if (b == 0) e.set(null);
        }
    }

    /** printGlobalDebugCounts: logs the live (total) and in-use surface counts. */
    public void e(int total, int used, String message) {
        android.util.Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + "}");
    }
}
