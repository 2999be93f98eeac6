// Stand-in for the vivo push SDK's logger: writes to the Android log.
package pushutil;

import android.util.Log;

public final class PushLog {
    private PushLog() {
    }

    public static int debug(String tag, String msg) {
        return Log.d(tag, msg);
    }

    public static int info(String tag, String msg) {
        return Log.i(tag, msg);
    }

    public static int error(String tag, String msg) {
        return Log.e(tag, msg);
    }

    public static int errorWithCause(String tag, String msg, Throwable t) {
        return Log.e(tag, msg, t);
    }

    public static int exception(String tag, Throwable t) {
        return Log.e(tag, String.valueOf(t), t);
    }
}
