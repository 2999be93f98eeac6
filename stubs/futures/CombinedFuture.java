// Stand-in for CameraX's ListFuture: a future of the list of its input futures' values, in input order.
// With allMustSucceed false a failed input gives null in its place; with true the first failure fails it.
package futures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class CombinedFuture extends SettableFuture<List<Object>> {
    /** Completer handed in by the future adapter; told the same outcome as this future. */
    public androidx.concurrent.futures.j_2 completer;

    private final List<?> futures;
    private final boolean allMustSucceed;
    private final Object[] values;
    private int remaining;

    public CombinedFuture(List<?> futures, boolean allMustSucceed, Executor executor) {
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
        this.values = new Object[futures.size()];
        this.remaining = futures.size();
        if (futures.isEmpty()) {
            finish();
            return;
        }
        for (int i = 0; i < futures.size(); i++) {
            final int index = i;
            Future<?> f = (Future<?>) futures.get(i);
            Runnable onDone = () -> collect(index, f);
            if (f instanceof SettableFuture) {
                ((SettableFuture<?>) f).addListener(onDone, executor);
            } else if (f instanceof androidx.concurrent.futures.m_2) {
                ((androidx.concurrent.futures.m_2) f).addListener(onDone, executor);
            } else {
                // A future without listener support is waited on by a task on the executor, so
                // with a direct executor the constructor blocks until that future ends. CameraX's
                // ListFuture accepts only listenable futures.
                executor.execute(() -> {
                    try {
                        f.get();
                    } catch (Exception ignored) {
                    }
                    onDone.run();
                });
            }
        }
    }

    private void collect(int index, Future<?> f) {
        Throwable failure = null;
        try {
            values[index] = f.get();
        } catch (ExecutionException e) {
            failure = e.getCause() != null ? e.getCause() : e;
        } catch (Exception e) {
            // A cancelled input also lands here. With allMustSucceed this future then fails with
            // the CancellationException, while CameraX's ListFuture cancels itself instead.
            failure = e;
        }
        if (failure != null && allMustSucceed) {
            fail(failure);
            return;
        }
        boolean last;
        synchronized (this) {
            last = --remaining == 0;
        }
        if (last) finish();
    }

    private void finish() {
        List<Object> result = new ArrayList<>();
        Collections.addAll(result, values);
        if (set(result) && completer != null) completer.a(result);
    }

    private void fail(Throwable t) {
        if (setException(t) && completer != null) completer.c(t);
        for (Object f : futures) ((Future<?>) f).cancel(false);
    }
}
