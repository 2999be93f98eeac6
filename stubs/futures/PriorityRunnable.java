// Stand-in for CameraX's Futures callback listener: when run, reads the done future and tells the callback.
package futures;

import java.util.concurrent.Future;

public final class PriorityRunnable implements Runnable {
    public final Future<?> future;
    public final FutureResultCallback callback;
    public final int kind;

    public PriorityRunnable(Future<?> future, FutureResultCallback callback, int kind) {
        this.future = future;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        new CallbackRunner(future, callback, kind).run();
    }
}
