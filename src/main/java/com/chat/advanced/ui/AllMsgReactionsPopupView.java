package com.chat.advanced.ui;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/** Popup listing a message's reactions: one tab per emoji above a pager of the users. */
public class AllMsgReactionsPopupView extends LinearLayout {
    public final ViewPager viewPager;
    /** Every reaction of the message, and the distinct ones (one tab each), in first-seen order. */
    public java.util.List<?> reactions = new java.util.ArrayList<>();
    public java.util.List<?> distinctReactions = new java.util.ArrayList<>();
    /** Popup options (XPopup's popup info), attached before r() shows the popup. */
    public Object a;

    public AllMsgReactionsPopupView(Context context, java.util.List<?> reactions, java.util.List<?> distinctReactions) {
        this(context);
        if (reactions != null) this.reactions = reactions;
        if (distinctReactions != null) this.distinctReactions = distinctReactions;
    }

    /** Shows the popup over the activity's content. */
    public AllMsgReactionsPopupView r() {
        if (getParent() == null && getContext() instanceof android.app.Activity) {
            android.view.ViewGroup content = ((android.app.Activity) getContext()).findViewById(android.R.id.content);
            if (content != null) content.addView(this);
        }
        return this;
    }

    public AllMsgReactionsPopupView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
