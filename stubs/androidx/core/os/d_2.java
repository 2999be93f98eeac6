// Stand-in for androidx HandlerExecutor: only the members this app calls.
package androidx.core.os;

import android.os.Handler;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class d_2 implements Executor {
    public final int a;
    private final Handler handler;

    /**
     * A null handler is accepted here; androidx HandlerExecutor throws at construction.
     */
    public d_2(int kind, Handler handler) {
        this.a = kind;
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) throw new RejectedExecutionException(handler + " is shutting down");
    }
}
