// Stand-in for androidx ViewCompat: only the members this app calls.
package androidx.core.view;

import android.view.View;

public final class h1_2 {
    private h1_2() {
    }

    /** The property animator of the view. */
    public static ViewPropertyAnimatorCompat a(View view) {
        return new ViewPropertyAnimatorCompat(view);
    }

    /** Dispatches the insets to the view; the stand-in views consume nothing, so they come back as given. */
    public static q2_2 b(View view, q2_2 insets) {
        return insets;
    }

    /** Applies the insets to the view itself; nothing is consumed here. */
    public static q2_2 j(View view, q2_2 insets) {
        return insets;
    }
}
