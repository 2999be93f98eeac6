// Stand-in for Glide's UncaughtThrowableStrategy: what an executor thread does with what its task throws.
package threading;

import android.util.Log;

public interface ThrowablePolicy {
    /** Logs the throwable (Glide's default). */
    ThrowablePolicy DEFAULT = t -> {
        if (t != null) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", t);
        }
    };

    void handle(Throwable t);
}
