// Stand-in for Firebase datatransport's Logging helper (tags prefixed "TRuntime.").
package common;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    /**
     * Always cut to 23 characters; the library cuts only below API 26.
     */
    public static String getTag(String name) {
        String tag = "TRuntime." + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void d(String name, String format, Object arg) {
        String tag = getTag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, String.format(format, arg));
    }

    public static void e(String name, String msg, Throwable e) {
        String tag = getTag(name);
        if (Log.isLoggable(tag, Log.ERROR)) Log.e(tag, msg, e);
    }
}
