// Stand-in for a push SDK's logger (renamed package): only the members this app calls.
package mh;

import android.util.Log;

public final class k_2 {
    private k_2() {
    }

    /** Warning. */
    public static void g(String tag, String msg) {
        Log.w(tag, msg);
    }
}
