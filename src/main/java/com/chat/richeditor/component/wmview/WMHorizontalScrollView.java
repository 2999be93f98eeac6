/*
 * A horizontal scroller whose single child, contentLayout, is a horizontal LinearLayout created in
 * the constructor. Callers add their buttons to that layout rather than to the scroller itself,
 * and the scrollbar is hidden.
 */
package com.chat.richeditor.component.wmview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/** A horizontally scrolling row; buttons go into contentLayout. */
public class WMHorizontalScrollView extends HorizontalScrollView {
    public final LinearLayout contentLayout;

    public WMHorizontalScrollView(Context context) {
        this(context, null);
    }

    public WMHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Wrapped width lets the row grow wider than the view and scroll; the height fills the
        // scroller.
        addView(contentLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
