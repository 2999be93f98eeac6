// Stand-in for a push SDK entry point: no push service here; init only records the state.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private static volatile boolean debug;
    private static volatile boolean initialized;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean enabled) {
        debug = enabled;
    }

    public static void init(Context context) {
        initialized = context != null;
    }

    /** No registration without the push service. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
