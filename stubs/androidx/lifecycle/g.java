// Stand-in for androidx lifecycle's DispatchQueue (obfuscated name): runs queued runnables in order.
package androidx.lifecycle;

import java.util.ArrayDeque;

public class g {
    public final ArrayDeque<Runnable> d = new ArrayDeque<>();
    private boolean draining;

    /** drainQueue */
    public void a() {
        if (draining) {
            return;
        }
        draining = true;
        try {
            Runnable r;
            while ((r = d.poll()) != null) {
                r.run();
            }
        } finally {
            draining = false;
        }
    }
}
