package com.chat.advanced.ui;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/** Popup listing a message's reactions: one tab per emoji above a pager of the users. */
public class AllMsgReactionsPopupView extends LinearLayout {
    public final ViewPager viewPager;

    public AllMsgReactionsPopupView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
