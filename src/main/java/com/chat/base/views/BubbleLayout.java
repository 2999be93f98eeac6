package com.chat.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Message bubble container for sample and call messages.
 */
public class BubbleLayout extends FrameLayout {
    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
