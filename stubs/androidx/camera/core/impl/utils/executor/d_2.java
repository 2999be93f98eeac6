// Stand-in for CameraX's HandlerScheduledFuture (obfuscated name): runs a callable on a handler after a delay and completes the attached completer.
package androidx.camera.core.impl.utils.executor;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import androidx.concurrent.futures.j_2;

public class d_2 implements Runnable {
    /** The completer, set when the future is attached; cleared once used or cancelled. */
    public final AtomicReference<j_2> a = new AtomicReference<>(null);
    private final Handler handler;
    private final Callable<?> callable;

    public d_2(Handler handler, long delayMs, Callable<?> callable) {
        this.handler = handler;
        this.callable = callable;
        handler.postDelayed(this, delayMs);
    }

    @Override
    public void run() {
        j_2 completer = a.getAndSet(null);
        if (completer == null) return;
        try {
            completer.a(callable.call());
        } catch (Exception e) {
            completer.c(e);
        }
    }

    /** Drops the pending run and the completer. */
    public void cancelScheduled() {
        a.set(null);
        handler.removeCallbacks(this);
    }
}
