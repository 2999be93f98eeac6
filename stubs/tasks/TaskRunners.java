// Stand-in for Play services' TaskExecutors: MAIN runs listeners on the main thread.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskRunners {
    public static final Executor MAIN = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private TaskRunners() {
    }
}
