// Stand-in for androidx HandlerCompat: only the members this app calls.
package androidx.core.os;

import android.os.Handler;
import android.os.Looper;

public final class i_2 {
    private i_2() {
    }

    /** An asynchronous Handler on the given looper. */
    public static Handler b(Looper looper) {
        if (android.os.Build.VERSION.SDK_INT >= 28) return Handler.createAsync(looper);
        return new Handler(looper);
    }
}
