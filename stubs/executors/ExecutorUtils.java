// Stand-in for the futures library's direct executor (runs on the calling thread).
package executors;

import java.util.concurrent.Executor;

public final class ExecutorUtils {
    private ExecutorUtils() {
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
