// Stand-in for an obfuscated push SDK client class: only the members this app calls.
package com.xiaomi.push;

public class f_2 {
    public final int kind;
    /** The application, held weakly (set by the app at start-up). */
    public Object a;
    /** The app's package name (set by the app at start-up). */
    public Object b;

    /** Main-thread handler the badge runnable is posted on. */
    public Object c = new android.os.Handler(android.os.Looper.getMainLooper());
    /** The badge refresh runnable (set by the app). */
    public Object d;

    /** Set once prepare() has run. */
    public boolean prepared;

    public f_2(int kind) {
        this.kind = kind;
    }

    private static f_2 jobScheduler;
    private final java.util.Map<Integer, java.util.concurrent.ScheduledFuture<?>> jobs = new java.util.HashMap<>();
    private java.util.concurrent.ScheduledExecutorService jobExecutor;

    /** The push SDK's job scheduler of this process. */
    public static synchronized f_2 a(android.content.Context context) {
        if (jobScheduler == null) jobScheduler = new f_2(-1);
        return jobScheduler;
    }

    /** Runs job once after delaySeconds, unless a job with its id is still pending. */
    public synchronized boolean j(c_2 job, int delaySeconds) {
        java.util.concurrent.ScheduledFuture<?> pending = jobs.get(job.a());
        if (pending != null && !pending.isDone()) return false;
        if (jobExecutor == null) {
            jobExecutor = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "push-jobs");
                t.setDaemon(true);
                return t;
            });
        }
        jobs.put(job.a(), jobExecutor.schedule(job, delaySeconds, java.util.concurrent.TimeUnit.SECONDS));
        return true;
    }

    /** Cancels the pending job with that id. */
    public synchronized void d(int jobId) {
        java.util.concurrent.ScheduledFuture<?> pending = jobs.remove(jobId);
        if (pending != null) pending.cancel(false);
    }

    /** Readies the push client on the way into the main tabs; the push service itself is outside this app. */
    public void prepare() {
        prepared = true;
    }

    /** Starts the client's work after push init: posts the badge runnable when one is set. */
    public void w() {
        prepared = true;
        if (c instanceof android.os.Handler && d instanceof Runnable) {
            ((android.os.Handler) c).post((Runnable) d);
        }
    }
}
