// Stand-in for CameraX's CameraXExecutors main-thread executor.
package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ClickUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Runs the task at once when already on the main thread, while CameraX's main-thread executor
     * always posts it.
     */
    private static final Executor MAIN_EXECUTOR = command -> {
        if (Looper.myLooper() == Looper.getMainLooper()) command.run();
        else MAIN.post(command);
    };

    private ClickUtils() {
    }

    public static Executor mainThreadExecutor() {
        return MAIN_EXECUTOR;
    }
}
