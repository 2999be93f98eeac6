package com.chat.base.views.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Bubble showing the letter picked on the side index bar.
 */
public class QuickSideBarTipsView extends FrameLayout {
    public QuickSideBarTipsView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
