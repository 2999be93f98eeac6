// Stand-in for a tagged Executor (obfuscated name): kind 4 posts to the main thread, any other kind runs the command at once.
package androidx.camera.core.impl.utils.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    public final int kind;
    private Handler handler;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        if (kind == 4) {
            synchronized (this) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
            handler.post(command);
        } else {
            command.run();
        }
    }
}
