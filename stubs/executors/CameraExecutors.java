// Stand-in for CameraX's CameraXExecutors: direct and main-thread executors.
package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CameraExecutors {
    private static final Handler main = new Handler(Looper.getMainLooper());

    private CameraExecutors() {
    }

    public static Executor direct() {
        return Runnable::run;
    }

    public static Executor mainThread() {
        // Runs the task at once on the main thread, while CameraX's executor always posts it.
        return command -> {
            if (Looper.myLooper() == Looper.getMainLooper()) command.run(); else main.post(command);
        };
    }
}
