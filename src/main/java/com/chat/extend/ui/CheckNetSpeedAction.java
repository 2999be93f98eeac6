package com.chat.extend.ui;

import lambda.types.a_2;

/**
 * Zero-argument callback that forwards to notifySpeedChanged with the captured activity.
 */
final public class CheckNetSpeedAction implements a_2 {
    public final CheckNetActivity activity;

    public CheckNetSpeedAction(CheckNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return CheckNetActivity$textSocketSpeed$1$1$1.notifySpeedChanged(activity);
    }
}
