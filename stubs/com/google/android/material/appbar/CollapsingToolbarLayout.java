// Stand-in for the Material collapsing toolbar layout: a plain view with only the members this app calls.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

public class CollapsingToolbarLayout extends android.widget.FrameLayout {
    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Last window insets applied while fitting system windows. */
    public androidx.core.view.q2_2 A;
}
