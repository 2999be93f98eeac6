// Stand-in for androidx concurrent's SafeFuture (obfuscated name): a future completed by its completer, with listeners.
package androidx.concurrent.futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class m_2 implements Future<Object>, concurrent.ListenableResult {
    private final Object lock = new Object();
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable error;
    private final List<Runnable> listeners = new ArrayList<>();

    public boolean set(Object v) {
        return finish(v, null, false);
    }

    public boolean setException(Throwable t) {
        return finish(null, t, false);
    }

    private boolean finish(Object v, Throwable t, boolean cancel) {
        List<Runnable> run;
        synchronized (lock) {
            if (done) return false;
            done = true;
            value = v;
            error = t;
            cancelled = cancel;
            run = new ArrayList<>(listeners);
            listeners.clear();
            lock.notifyAll();
        }
        // An executor that throws here stops the remaining listeners and reaches the caller; the
        // library's future catches and logs it instead.
        for (Runnable r : run) r.run();
        return true;
    }

    public void addListener(Runnable listener, Executor executor) {
        Runnable r = () -> executor.execute(listener);
        synchronized (lock) {
            if (!done) {
                listeners.add(r);
                return;
            }
        }
        r.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The interrupt flag is ignored and no completer is told, whereas SafeFuture fires its
        // completer's cancellation listeners.
        return finish(null, null, true);
    }

    @Override
    public boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    @Override
    public boolean isDone() {
        synchronized (lock) {
            return done;
        }
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (lock) {
            while (!done) lock.wait();
            return result();
        }
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        synchronized (lock) {
            while (!done) {
                long left = end - System.nanoTime();
                if (left <= 0) throw new TimeoutException();
                TimeUnit.NANOSECONDS.timedWait(lock, left);
            }
            return result();
        }
    }

    private Object result() throws ExecutionException {
        if (cancelled) throw new CancellationException();
        if (error != null) throw new ExecutionException(error);
        return value;
    }
}
