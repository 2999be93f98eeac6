// Stand-in for the vivo push SDK's logger: writes to android.util.Log.
package pushutil;

import android.content.Context;
import android.util.Log;

public final class PushLogger {
    private PushLogger() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void showInfo(Context context, String msg) {
        Log.i("PushClient", msg);
    }

    public static void showDebug(Context context, String msg) {
        Log.d("PushClient", msg);
    }

    public static void showError(Context context, String msg) {
        Log.e("PushClient", msg);
    }
}
