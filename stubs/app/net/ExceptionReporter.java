// Stand-in for the AMap SDK's exception reporter (logs instead of uploading).
package app.net;

import android.util.Log;

public final class ExceptionReporter {
    private ExceptionReporter() {
    }

    public static void report(Throwable t, String className, String method) {
        Log.w("ExceptionReporter", className + "." + method, t);
    }

    /** An editor of the SDK's preferences file name. */
    public static android.content.SharedPreferences.Editor getPrefs(android.content.Context context, String name) {
        return context.getSharedPreferences(name, android.content.Context.MODE_PRIVATE).edit();
    }

    public static void putBoolean(android.content.SharedPreferences.Editor editor, String key, boolean value) {
        if (editor != null) {
            editor.putBoolean(key, value);
        }
    }

    public static void apply(android.content.SharedPreferences.Editor editor) {
        if (editor != null) {
            editor.apply();
        }
    }

    /** Stores one string in the SDK's "open_common" preferences. */
    public static void saveString(android.content.Context context, String key, String value) {
        if (context == null) {
            return;
        }
        apply(getPrefs(context, "open_common").putString(key, value));
    }

    /** Crash logs are not uploaded by this stand-in. */
    public static void uploadCrashLogs(android.content.Context context) {
    }

    /** Error logs are not uploaded by this stand-in. */
    public static void uploadErrorLogs(android.content.Context context) {
    }

    /** Info logs are not uploaded by this stand-in. */
    public static void uploadInfoLogs(android.content.Context context) {
    }
}
