/*
 * Sends clicks on the waiting-to-answer screen to one of two activity handlers: id 0 calls
 * onControlClick0 and any other id calls onControlClick1.
 */
package app.meeting.ui;

import android.view.View;

import rtc.conference.MultiCallWaitingAnswerActivity;

public final class MultiCallWaitingClickListener implements View.OnClickListener {
    public final int actionId;
    public final MultiCallWaitingAnswerActivity activity;

    public MultiCallWaitingClickListener(MultiCallWaitingAnswerActivity multiCallWaitingAnswerActivity, int i) {
        this.actionId = i;
        this.activity = multiCallWaitingAnswerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.activity.onControlClick0(view);
                break;
            default:
                this.activity.onControlClick1(view);
                break;
        }
    }
}
