// Stand-in for Material TextInputLayout: only the members this app calls.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    /** The end icon part. */
    public static final class EndLayout {
        public View g;
    }

    public final EndLayout c = new EndLayout();
    /** The input frame. */
    public final FrameLayout d;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        d = new FrameLayout(context);
        addView(d);
    }
}
