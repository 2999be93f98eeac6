package com.chat.extend.ui;

import lambda.types.a_2;

/**
 * Zero-argument callback that refreshes the IM status row (row 1) of the captured activity.
 */
final public class CheckNetSpeedAction implements a_2 {
    public final CheckNetActivity activity;

    public CheckNetSpeedAction(CheckNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The lambda of CheckNetActivity.textSocketSpeed: refreshes row 1, the IM status row.
        activity.statusAdapter.notifyItemChanged(1);
        return kotlin.Unit.INSTANCE;
    }
}
