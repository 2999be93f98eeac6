// Stand-in for the AMap SDK's exception reporter (logs instead of uploading).
package app.net;

import android.util.Log;

public final class ExceptionReporter {
    private ExceptionReporter() {
    }

    public static void report(Throwable t, String className, String method) {
        Log.w("ExceptionReporter", className + "." + method, t);
    }
}
