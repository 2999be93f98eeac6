package com.chat.base.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view that changes its text with a fade. A text set while a change is running is kept in
 * pendingText and applied when that change ends.
 */
public class AnimatedTextView extends TextView {
    public CharSequence pendingText;
    public boolean pendingFlag;
    private boolean animating;

    public AnimatedTextView(Context context) {
        this(context, null);
    }

    public AnimatedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyText(CharSequence text, boolean animated) {
        if (animating) {
            pendingText = text;
            pendingFlag = animated;
            return;
        }
        if (!animated) {
            setText(text);
            return;
        }
        animating = true;
        animate().alpha(0f).setDuration(120).withEndAction(() -> {
            setText(text);
            animate().alpha(1f).setDuration(120).withEndAction(() -> {
                animating = false;
                if (pendingText != null) {
                    CharSequence next = pendingText;
                    boolean nextFlag = pendingFlag;
                    pendingText = null;
                    pendingFlag = false;
                    applyText(next, nextFlag);
                }
            }).start();
        }).start();
    }
}
