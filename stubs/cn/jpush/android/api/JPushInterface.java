// Stand-in for a push SDK entry point: no push service here; init records the state and gives this
// installation a registration ID of its own.
package cn.jpush.android.api;

import android.content.Context;

import java.util.UUID;

public final class JPushInterface {
    private static volatile boolean debug;
    private static volatile boolean initialized;
    private static volatile String registrationId = "";

    private JPushInterface() {
    }

    public static void setDebugMode(boolean enabled) {
        debug = enabled;
    }

    public static void init(Context context) {
        initialized = context != null;
        if (initialized && registrationId.isEmpty()) {
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
        }
    }

    /** The ID init registered; "" before init. */
    public static String getRegistrationID(Context context) {
        return registrationId;
    }
}
