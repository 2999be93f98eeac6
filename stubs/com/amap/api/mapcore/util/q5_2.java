// Stand-in for a map SDK internal error log (obfuscated name).
package com.amap.api.mapcore.util;

import android.util.Log;

public final class q5_2 {
    private q5_2() {
    }

    public static void h(String cls, String method, Throwable t) {
        Log.e("MapSdk", cls + "." + method, t);
    }
}
