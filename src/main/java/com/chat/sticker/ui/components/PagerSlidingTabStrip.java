package com.chat.sticker.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import app.sticker.ui.EmojiPageChangeListener;
import app.sticker.ui.TabBadgeView;
import label.ui.ActionClickListener;

/** Row of sticker-category tabs above the sticker pager. */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    public final LinearLayout tabsContainer;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabsContainer = new LinearLayout(context);
        tabContainer = tabsContainer;
        addView(tabsContainer);
    }

    /** Redraws the tabs after their content changed. */
    public void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).invalidate();
        }
        requestLayout();
    }

    /** The same tab row, by the name the page listener uses. */
    public final LinearLayout tabContainer;
    /** The page shown and how far (0..1) it is scrolled towards the next. */
    public int selectedPosition;
    public float positionOffset;
    /** The outer listener, told of every page event after the strip. */
    public ViewPager.OnPageChangeListener pageListener;

    /** Scrolls the strip so the tab at index, moved by offset px, is at the left edge. */
    public static void scrollToTab(PagerSlidingTabStrip strip, int index, int offset) {
        if (index < 0 || index >= strip.tabsContainer.getChildCount()) return;
        int x = strip.tabsContainer.getChildAt(index).getLeft() + offset;
        if (x != strip.getScrollX()) strip.scrollTo(x, 0);
    }

    /** The pager whose pages the tabs stand for. */
    public ViewPager pager;

    /** One tab per page of pager; tapping a tab shows its page, paging selects its tab. */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new EmojiPageChangeListener(this, 1));
        tabsContainer.removeAllViews();
        int count = pager.getAdapter() != null ? pager.getAdapter().getCount() : 0;
        for (int i = 0; i < count; i++) {
            TabBadgeView tab = new TabBadgeView(this, getContext(), i);
            tab.setOnClickListener(new ActionClickListener(this, i, 2));
            tabsContainer.addView(tab);
        }
    }
}
