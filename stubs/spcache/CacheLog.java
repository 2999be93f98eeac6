// Stand-in for a push SDK's log helper used by its preference cache.
package spcache;

import android.util.Log;

public final class CacheLog {
    private CacheLog() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
