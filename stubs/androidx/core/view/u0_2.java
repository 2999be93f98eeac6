// Stand-in for androidx ViewCompat insets helpers: only the members this app calls.
package androidx.core.view;

import android.view.View;

public final class u0_2 {
    private u0_2() {
    }

    /** Asks for a new dispatch of window insets. */
    public static void c(View view) {
        if (view != null) view.requestApplyInsets();
    }
}
