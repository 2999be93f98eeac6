/*
 * Runs tasks on a small set of looper threads, choosing for each task whether to reuse a busy
 * thread, create a new one or take a free one. execute records each handoff in activeCount, in
 * busyThreads and in the per-thread usage count in threadUsage. When no cleanup is pending, it
 * also schedules the cleanup task on the main handler 30 seconds later. A task is posted to its
 * thread's handler only after that thread's ready latch has opened.
 */
package com.chat.base.utils;

import android.os.SystemClock;

import app.proxy.RunnableTask;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedList;

public final class DispatchQueuePool {
    public int threadCount;
    public int activeCount;
    public boolean cleanupScheduled;
    public LinkedList freeThreads;
    public HashMap threadUsage;
    public LinkedList busyThreads;
    public Runnable cleanupTask;
    public int maxThreads;
    public int seed;

    public DispatchQueuePool() {
        this.freeThreads = new LinkedList();
        this.threadUsage = new HashMap();
        this.busyThreads = new LinkedList();
        this.cleanupTask = new RunnableTask(this, 16);
        // Limit on created threads, checked when deciding whether to reuse a busy thread instead
        // of creating another.
        this.maxThreads = 3;
        // Random part shared by the names of every thread this pool creates.
        this.seed = new SecureRandom().nextInt();
    }

    public final void execute(Runnable runnable) {
        DispatchThread dispatchThread;
        // The head busy thread is reused when busy threads number at least half of activeCount,
        // for example activeCount 5 and 2 busy gives 5/2 = 2 <= 2, so reuse. It is also reused
        // when no free thread exists and threadCount has reached maxThreads.
        if (!this.busyThreads.isEmpty() && (this.activeCount / 2 <= this.busyThreads.size() || (this.freeThreads.isEmpty() && this.threadCount >= this.maxThreads))) {
            dispatchThread = (DispatchThread) this.busyThreads.remove(0);
        } else if (this.freeThreads.isEmpty()) {
            // The name carries the pool seed plus a fresh random number per thread, in the form
            // DispatchQueuePool<seed>_<random>.
            dispatchThread = new DispatchThread("DispatchQueuePool" + this.seed + "_" + new SecureRandom().nextInt());
            // 10 is Thread.MAX_PRIORITY.
            dispatchThread.setPriority(10);
            this.threadCount++;
        } else {
            dispatchThread = (DispatchThread) this.freeThreads.remove(0);
        }
        // The flag stops a second cleanup from being queued while one is already pending.
        if (!this.cleanupScheduled) {
            ViewUtils.postDelayed(30000L, this.cleanupTask);
            this.cleanupScheduled = true;
        }
        this.activeCount++;
        // The chosen thread goes to the tail while reuse takes from the head, so busy threads are
        // picked in rotation.
        this.busyThreads.add(dispatchThread);
        Integer num = (Integer) this.threadUsage.get(dispatchThread);
        if (num == null) {
            num = 0;
        }
        this.threadUsage.put(dispatchThread, Integer.valueOf(num.intValue() + 1));
        androidx.camera.camera2.internal.compat.g runnable2 = new androidx.camera.camera2.internal.compat.g(this, 10, runnable, dispatchThread);
        dispatchThread.startTime = SystemClock.elapsedRealtime();
        // Wait until the thread's looper and handler are ready
        try {
            // The thread assigns its handler before counting down, so after this wait the handler
            // is set; an interruption during the wait is swallowed.
            dispatchThread.readyLatch.await();
        } catch (Exception unused) {
        }
        dispatchThread.handler.post(runnable2);
    }

    public DispatchQueuePool(int i) {
    }
}
