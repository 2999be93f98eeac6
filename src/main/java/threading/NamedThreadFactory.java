/*
 * Makes threads that run each command wrapped in a PriorityRunnable on a PriorityThread. It names
 * them from the prefix given at construction and a per-factory counter that starts at 0.
 */
package threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.PriorityRunnable;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactoryDelegate delegate;
    public final String namePrefix;
    public final ThrowablePolicy policy = ThrowablePolicy.DEFAULT;
    public final boolean daemon;

    public NamedThreadFactory(ThreadFactoryDelegate threadDelegate, String threadName, boolean isDaemon) {
        this.delegate = threadDelegate;
        this.namePrefix = threadName;
        this.daemon = isDaemon;
    }

    public final AtomicInteger threadCount = new AtomicInteger();

    public final Thread newThread(Runnable command) {
        PriorityRunnable priorityRunnable = new PriorityRunnable(this, 1, command, false);

        // Throws NullPointerException here if delegate is null.
        this.delegate.getClass();

        // The single-Runnable constructor gives mode 0, so the thread lowers its priority to 9
        // before running the wrapped command.
        Thread thread = new PriorityThread(priorityRunnable);

        String name = this.namePrefix;
        // getAndIncrement gives the first thread 0, the next 1, and so on, even when threads are
        // made concurrently.
        int count = this.threadCount.getAndIncrement();
        thread.setName("glide-" + name + "-thread-" + count);

        return thread;
    }
}
