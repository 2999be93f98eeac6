// Stand-in for a map SDK internal cache writer (obfuscated name): keeps values in SharedPreferences.
package com.amap.api.mapcore.util;

import android.content.Context;

public final class z5_2 {
    private z5_2() {
    }

    public static void b(Context context, v4_2 location, String key, String value) {
        if (context == null) return;
        context.getSharedPreferences("map_cache", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
