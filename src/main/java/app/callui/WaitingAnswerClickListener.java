/*
 * Click listener for the waiting-to-answer screen: code 0 hangs up, code 1 answers, and any other
 * code answers as audio.
 */
package app.callui;

import android.view.View;

import rtc.p2p.P2PVideoCallWaitingAnswerActivity;

public final class WaitingAnswerClickListener implements View.OnClickListener {

    public final int action;
    public final P2PVideoCallWaitingAnswerActivity activity;

    public WaitingAnswerClickListener(P2PVideoCallWaitingAnswerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0:
                this.activity.onHangupClick(view);
                return;
            case 1:
                this.activity.onAnswerClick(view);
                return;
        }

        this.activity.onAnswerAudioClick(view);
    }
}
