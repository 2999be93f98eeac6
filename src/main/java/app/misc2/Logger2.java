package app.misc2;

import android.util.Log;

/**
 * Push logging under the caller's tag: c and warn are warnings, error and d are errors, log is
 * debug.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static int log(String tag, String msg) {
        return Log.d(tag, msg);
    }

    public static int warn(String tag, String msg) {
        return Log.w(tag, msg);
    }

    public static int c(String tag, String msg) {
        return Log.w(tag, msg);
    }

    public static int error(String tag, String msg) {
        return Log.e(tag, msg);
    }

    public static int error(String tag, String msg, Throwable t) {
        return Log.e(tag, msg, t);
    }

    public static int d(String tag, String msg, Throwable t) {
        return Log.e(tag, msg, t);
    }
}
