package app.callui;

import rtc.p2p.P2PVideoCallWaitingAnswerActivity;

/**
 * Call events for the incoming-call screen: when the call ends before it is answered, the hang-up
 * tone plays and the screen closes.
 */
public final class WaitingAnswerCallback {
    public final P2PVideoCallWaitingAnswerActivity activity;

    public WaitingAnswerCallback(P2PVideoCallWaitingAnswerActivity activity) {
        this.activity = activity;
    }

    /** The call was hung up (here or by the caller). */
    public void onHangup() {
        activity.runOnUiThread(new HangupRunnable(this, 0));
    }
}
