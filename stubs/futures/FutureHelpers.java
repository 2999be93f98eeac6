// Stand-in for CameraX's Futures.immediateFuture: a future that is already done with a value.
package futures;

import com.google.common.util.concurrent.q0_2;

import java.util.concurrent.Executor;

public final class FutureHelpers {
    private FutureHelpers() {
    }

    /** A completed future holding value. */
    public static q0_2 completed(Object value) {
        Completed future = new Completed();
        future.set(value);
        return future;
    }

    private static final class Completed extends SettableFuture<Object> implements q0_2 {
        @Override
        public void addListener(Runnable listener, Executor executor) {
            super.addListener(listener, executor);
        }
    }
}
