/*
 * A FrameLayout with the two standard view constructors and no behavior of its own; the
 * one-argument form passes null attributes.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container for a selected user's avatar chip.
 */
public class RoundLayout extends FrameLayout {
    public RoundLayout(Context context) {
        this(context, null);
    }

    public RoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
