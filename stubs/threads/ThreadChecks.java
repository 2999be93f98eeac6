// Stand-in for CameraX's Threads.checkMainThread.
package threads;

import android.os.Looper;

/**
 * Throws IllegalStateException when called off the main thread.
 */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
