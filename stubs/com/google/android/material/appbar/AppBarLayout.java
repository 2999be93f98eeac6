// Stand-in for the Material app bar layout: a plain view with only the members this app calls.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

public class AppBarLayout extends android.widget.LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Last window insets applied while fitting system windows. */
    public androidx.core.view.WindowInsetsCompat g;
    /** Status-bar foreground drawable, if any. */
    public android.graphics.drawable.Drawable v;

    /** Top system-bar inset while insets are kept (g set), else 0. */
    public int getTopInset() {
        android.view.WindowInsets raw = getRootWindowInsets();
        return g == null || raw == null ? 0 : raw.getInsets(android.view.WindowInsets.Type.systemBars()).top;
    }
}
