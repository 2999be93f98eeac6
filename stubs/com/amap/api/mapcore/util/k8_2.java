// Stand-in for a map SDK internal error log (obfuscated name).
package com.amap.api.mapcore.util;

import android.util.Log;

public final class k8_2 {
    private k8_2() {
    }

    public static void a(Throwable t, String cls, String method) {
        Log.e("MapSdk", cls + "." + method, t);
    }
}
