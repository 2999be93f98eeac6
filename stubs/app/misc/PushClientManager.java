// Stand-in for the vivo push SDK's client manager: its context and task executor.
package app.misc;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PushClientManager {
    private static final PushClientManager instance = new PushClientManager();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    public Context context;

    public static PushClientManager getInstance() {
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
