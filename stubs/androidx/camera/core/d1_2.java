// Stand-in for the CameraX Logger: only the members this app calls.
package androidx.camera.core;

import android.util.Log;

/**
 * Logs every call; CameraX's Logger first filters by log level.
 */
public final class d1_2 {
    private d1_2() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }

    public static void c(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public static void g(String tag, String message) {
        Log.w(tag, message);
    }

    public static void h(String tag, String message, Throwable t) {
        Log.d(tag, message, t);
    }
}
