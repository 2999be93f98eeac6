package com.chat.sticker.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.sticker.ui.TabScrollRunnable;
import app.sticker.ui.TabStripLayout;

/** Horizontally scrolling strip of sticker category tabs. */
public class ScrollSlidingTabStrip extends HorizontalScrollView {
    /** Holds the tab views; draws them through TabStripLayout mode 0. */
    public final LinearLayout tabContainer;
    /** Auto-scroll step, reposted while it runs. */
    public final Runnable autoScrollRunnable = new TabScrollRunnable(this, 1);
    public boolean pendingScroll;
    public float scrollTargetX;
    public int scrollPadding;
    public int selectedIndex = -1;
    public View selectedTab;
    public long lastTouchTime;
    public boolean scrollRight;

    public ScrollSlidingTabStrip(Context context) {
        this(context, null);
    }

    public ScrollSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabContainer = new TabStripLayout(this, context, 0);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Mean width of the tabs, or 1 when there are none (never 0, callers divide by it). */
    public static float averageTabWidth(ScrollSlidingTabStrip strip) {
        int count = strip.tabContainer.getChildCount();
        if (count == 0 || strip.tabContainer.getWidth() == 0) {
            return 1f;
        }
        return strip.tabContainer.getWidth() / (float) count;
    }

    public boolean isValidIndex(int index) {
        return index >= 0 && index < tabContainer.getChildCount();
    }
}
