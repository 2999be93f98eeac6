// Stand-in for CameraX's DeferrableSurface (obfuscated name): counters of live surfaces.
package androidx.camera.core.impl;

import java.util.concurrent.atomic.AtomicInteger;

public class j0_2 {
    public static final AtomicInteger m = new AtomicInteger(0);
    public static final AtomicInteger n = new AtomicInteger(0);

    public volatile boolean closed;

    /** The surface, once it is provided. */
    public final futures.SettableFuture<android.view.Surface> surfaceFuture = new futures.SettableFuture<>();

    /** getSurface: a future of the surface. */
    public futures.SettableFuture<android.view.Surface> c() {
        return surfaceFuture;
    }

    /** Closes the surface (closing twice is harmless). */
    public void d() {
        closed = true;
    }
}
