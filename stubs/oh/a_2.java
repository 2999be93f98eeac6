// Stand-in for the Xiaomi push SDK's logger (renamed package): only the members this app calls.
package oh;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    /** Info line under the SDK's tag. */
    public static void e(String msg) {
        Log.i("xiaomi", msg);
    }
}
