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

    /** Keys of the statuses already reported. */
    public static final java.util.Set<String> reportedKeys = java.util.Collections.synchronizedSet(new java.util.HashSet<String>());

    public static void logError(String module, String method, Throwable error) {
        log(module, method, error);
    }

    /** Logs a failed request status once per path and info code (nothing is uploaded). */
    public static void reportStatus(ServerConfig config, String path, String info, String gsid, String csid, String infoCode) {
        if (reportedKeys.add(path + "|" + infoCode)) {
            Log.w("ErrorLogger", path + " " + info + " infocode=" + infoCode + " gsid=" + gsid + " csid=" + csid);
        }
    }
}
