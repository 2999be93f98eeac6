// Stand-in for Glide's executor thread body: background priority, optional no-network policy, logs what the command throws.
package tasks;

import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

public final class PriorityRunnable implements Runnable {
    public final Object factory;
    public final int kind;
    public final Runnable command;
    public final boolean preventNetwork;

    public PriorityRunnable(Object factory, int kind, Runnable command, boolean preventNetwork) {
        this.factory = factory;
        this.kind = kind;
        this.command = command;
        this.preventNetwork = preventNetwork;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
        if (preventNetwork) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        // Always logs what the command throws, unlike Glide, which hands it to the executor's
        // configured UncaughtThrowableStrategy.
        try {
            command.run();
        } catch (Throwable t) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", t);
        }
    }
}
