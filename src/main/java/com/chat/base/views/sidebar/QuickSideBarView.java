package com.chat.base.views.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Letter index bar at the side of a sorted list.
 */
public class QuickSideBarView extends View {
    public QuickSideBarView(Context context) {
        this(context, null);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
