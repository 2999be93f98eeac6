// Stand-in for the AMap SDK's debug/config helper.
package app.net;

public final class AppUtil {
    private static volatile boolean debug;

    private AppUtil() {
    }

    public static void setDebug(boolean value) {
        debug = value;
    }

    public static String describe(boolean enabled) {
        return "manifest config enabled=" + enabled + ", debug=" + debug;
    }
}
