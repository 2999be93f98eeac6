/*
 * Routes clicks to several handlers on WKBaseActivity through one listener type. Each instance
 * keeps the activity and an index fixed at construction. onClick passes both the activity and the
 * clicked view to the static handler picked by that index.
 */
package com.chat.base.base;

import android.view.View;

// Forwards a click to the WKBaseActivity handler selected by index.
public final class ActivityClickDispatcher implements View.OnClickListener {

    public final int index;
    public final WKBaseActivity activity;

    public ActivityClickDispatcher(WKBaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Indexes 0 to 3 each pick their own handler. Any other value, negatives included, falls
        // through to onOtherViewClick.
        switch (index) {
            case 0:
                WKBaseActivity.onFirstViewClick(activity, v);
                return;
            case 1:
                WKBaseActivity.onSecondViewClick(activity, v);
                return;
            case 2:
                WKBaseActivity.onThirdViewClick(activity, v);
                return;
            case 3:
                WKBaseActivity.onFourthViewClick(activity, v);
                return;
            default:
                WKBaseActivity.onOtherViewClick(activity, v);
                return;
        }
    }
}
