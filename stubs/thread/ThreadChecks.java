// Stand-in for CameraX's Threads.checkMainThread: throws when not called on the main thread.
package thread;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void check() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
