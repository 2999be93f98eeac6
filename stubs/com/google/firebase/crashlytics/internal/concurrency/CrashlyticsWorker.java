// Stand-in for Crashlytics' CrashlyticsWorker: the continuations it chains on its queue.
package com.google.firebase.crashlytics.internal.concurrency;

import tasks.PendingTask;

public class CrashlyticsWorker {
    /** Runs the job once the previous task is done. */
    public static Object d(Runnable job, PendingTask previous) {
        job.run();
        return null;
    }

    /** A successful task continues with its result; a failed one is passed on. */
    public static ec.h_2 e(ec.g continuation, ec.h_2 task) {
        return task.i() ? continuation.then(task.g()) : task;
    }
}
