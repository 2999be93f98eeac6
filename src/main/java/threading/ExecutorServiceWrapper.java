/*
 * Wraps a ThreadPoolExecutor so it can be used as an ExecutorService and an AutoCloseable. Every
 * ExecutorService and Executor method, and toString, goes straight to the delegate. close() adds
 * the extra behaviour: it shuts the delegate down and blocks until it has terminated. If the
 * waiting thread is interrupted, close() forces shutdownNow once and sets the thread's interrupt
 * flag again before it returns. Callers can therefore close it with try-with-resources and know
 * the queued work has finished or been cancelled.
 */
package threading;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ExecutorServiceWrapper implements ExecutorService, AutoCloseable {
    /**
     * Ten seconds in milliseconds, that is 10000.
     */
    public static final long SHUTDOWN_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);
    public final ThreadPoolExecutor delegate;

    public ExecutorServiceWrapper(ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = threadPoolExecutor;
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List<Runnable> shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    public static volatile int counter;

    @Override // java.lang.AutoCloseable
    public final void close() {
        // Returns at once if this wrapper is the common ForkJoinPool, so that pool is never shut
        // down here.
        if ((ExecutorService) this == ForkJoinPool.commonPool()) {
            return;
        }
        // If the delegate has already terminated, nothing more is done.
        boolean terminated = this.delegate.isTerminated();
        if (!terminated) {
            shutdown();
            boolean interrupted = false;
            // Waits for termination; the first interrupt forces shutdownNow and is restored afterwards
            while (!terminated) {
                try {
                    // Waits in one-day slices and loops until the delegate reports that it has
                    // terminated, so close() does not return while tasks are still running.
                    terminated = this.delegate.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException ignored) {
                    // Only the first interrupt calls shutdownNow; later interrupts are absorbed
                    // and the wait goes on.
                    if (!interrupted) {
                        shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                // The interrupt was swallowed while waiting, so the flag is set again for the
                // caller to see.
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override // java.util.concurrent.ExecutorService
    public final <T> Future<T> submit(Callable<T> callable) {
        return this.delegate.submit(callable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final <T> Future<T> submit(Runnable runnable, T t) {
        return this.delegate.submit(runnable, t);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future<?> submit(Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection) throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    @Override // java.util.concurrent.ExecutorService
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection, long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(collection, j, timeUnit);
    }

    @Override // java.util.concurrent.ExecutorService
    public final <T> T invokeAny(Collection<? extends Callable<T>> collection) throws InterruptedException, ExecutionException {
        // The delegate's result is cast to T; the futures passed in already fix its type.
        return (T) this.delegate.invokeAny(collection);
    }

    @Override // java.util.concurrent.ExecutorService
    public final <T> T invokeAny(Collection<? extends Callable<T>> collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return (T) this.delegate.invokeAny(collection, j, timeUnit);
    }

    public final String toString() {
        return this.delegate.toString();
    }
}
