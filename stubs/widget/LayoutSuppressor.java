// Stand-in for androidx transition's ViewGroupUtils layout suppression.
package widget;

import android.view.ViewGroup;

public final class LayoutSuppressor {
    private LayoutSuppressor() {
    }

    public static void suppressLayout(ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }
}
