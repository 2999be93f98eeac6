// Stand-in for the Firebase data-transport Logging helper.
package logging;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static String tagFor(String tag) {
        return "TRuntime." + tag;
    }

    public static void warn(String tag, String format, Object arg) {
        String t = tagFor(tag);
        if (Log.isLoggable(t, Log.WARN)) Log.w(t, String.format(format, arg));
    }
}
