// Stand-in for CameraX's Futures helpers.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureUtils {
    private FutureUtils() {
    }

    /** A function from a value to a future of the next value. */
    public interface AsyncFunction {
        SettableFuture<?> apply(Object input) throws Exception;
    }

    public static <V> SettableFuture<V> immediate(V value) {
        SettableFuture<V> f = new SettableFuture<>();
        f.set(value);
        return f;
    }

    public static <V> V getResult(SettableFuture<V> future) throws ExecutionException {
        try {
            return future.get();
        } catch (InterruptedException e) {
            throw new ExecutionException(e);
        }
    }

    /** The value of a finished future, waiting through interrupts. */
    public static Object getResult(com.google.common.util.concurrent.q0_2 future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }

    /** A future that follows the input but whose cancellation does not reach it. */
    public static <V> SettableFuture<V> nonCancellationPropagating(SettableFuture<V> input) {
        SettableFuture<V> out = new SettableFuture<>();
        input.addListener(() -> copy(input, out), Runnable::run);
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <V> void copy(SettableFuture<V> from, SettableFuture<V> to) {
        try {
            to.set(from.get());
        } catch (ExecutionException e) {
            to.setException(e.getCause());
        } catch (Exception e) {
            to.cancel(false);
        }
    }

    /** Runs function on the input's value and follows the future it returns. */
    @SuppressWarnings("unchecked")
    public static SettableFuture<Object> transformAsync(SettableFuture<?> input, AsyncFunction function, Executor executor) {
        SettableFuture<Object> out = new SettableFuture<>();
        input.addListener(() -> {
            try {
                SettableFuture<Object> next = (SettableFuture<Object>) function.apply(input.get());
                next.addListener(() -> copy(next, out), Runnable::run);
            } catch (ExecutionException e) {
                out.setException(e.getCause());
            } catch (Exception e) {
                out.setException(e);
            }
        }, executor);
        return out;
    }
}
