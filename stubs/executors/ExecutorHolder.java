// Stand-in for Glide's Executors.mainThreadExecutor.
package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    private static final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Runs the task at once on the main thread, while Glide's executor always posts it.
     */
    public static final Executor executor = command -> {
        if (Looper.myLooper() == Looper.getMainLooper()) command.run(); else main.post(command);
    };

    private ExecutorHolder() {
    }
}
