// Stand-in for the map SDK's internal error log (obfuscated name): logs to logcat only.
package com.amap.api.mapcore.util;

import android.util.Log;

public final class n5_2 {
    private n5_2() {
    }

    public static void b(String className, String method, Throwable t) {
        Log.w("MapSdk", className + "." + method, t);
    }
}
