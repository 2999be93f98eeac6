// Stand-in for ShimmerLayout: a plain container that only records whether its shimmer runs.
package io.supercharge.shimmerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerLayout extends FrameLayout {
    public boolean animating;
    /** Horizontal offset of the shimmer mask, in px. */
    public int a;

    public ShimmerLayout(Context context) {
        super(context);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the shimmer. */
    public void c() {
        animating = true;
    }
}
