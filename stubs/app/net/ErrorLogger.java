// Stand-in for the AMap SDK's local error log (writes to logcat only).
package app.net;

import android.content.Context;
import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void record(Context context, String message) {
        Log.d("ErrorLogger", String.valueOf(message));
    }

    public static void log(String module, String method, Throwable error) {
        Log.e("ErrorLogger", module + "/" + method, error);
    }
}
