// Stand-in for CameraX's Futures callback listener: reads the done future and tells the callback.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class CallbackRunner implements Runnable {
    public final Future<?> future;
    public final FailCallback callback;
    public final int kind;

    public CallbackRunner(Future<?> future, FailCallback callback, int kind) {
        this.future = future;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object value;
        try {
            // A plain get is used, so an interrupt reaches onFailure, while CameraX reads the done
            // future without interruption.
            value = future.get();
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause() != null ? e.getCause() : e);
            return;
        } catch (RuntimeException | Error | InterruptedException e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
