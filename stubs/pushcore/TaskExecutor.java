// Stand-in for the vivo push SDK's task poster: runs callbacks on the main thread.
package pushcore;

import android.os.Handler;
import android.os.Looper;

public final class TaskExecutor {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private TaskExecutor() {
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }
}
