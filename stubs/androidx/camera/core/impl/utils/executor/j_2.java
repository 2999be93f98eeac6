// Stand-in for CameraX's main-thread executor helper (obfuscated j_2): a shared Handler c and delayed posting.
package androidx.camera.core.impl.utils.executor;

import android.os.Handler;
import android.os.Looper;

public final class j_2 {
    public static Handler c;

    private j_2() {
    }

    /** Posts runnable on the shared handler (main looper when none was set) after delayMillis. */
    public static void w(long delayMillis, Runnable runnable) {
        Handler handler = c;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            c = handler;
        }
        handler.postDelayed(runnable, delayMillis);
    }
}
