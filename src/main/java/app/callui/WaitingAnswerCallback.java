package app.callui;

import app.conference.StateListener;
import rtc.p2p.P2PVideoCallWaitingAnswerActivity;

/**
 * The incoming-call screen's session listener: when the call ends before it is answered (the caller hung up,
 * or the user declined), the hang-up tone plays and the screen closes. The other session states only reach a
 * call in progress, which this screen never shows.
 */
public final class WaitingAnswerCallback implements StateListener {
    public final P2PVideoCallWaitingAnswerActivity activity;

    public WaitingAnswerCallback(P2PVideoCallWaitingAnswerActivity activity) {
        this.activity = activity;
    }

    /** The call was hung up (here or by the caller). */
    public void onHangup() {
        activity.runOnUiThread(new HangupRunnable(this, 0));
    }

    @Override
    public void release() {
        onHangup();
    }

    @Override
    public void start() {
    }

    @Override
    public void onStartState(int state) {
    }

    @Override
    public void stop() {
    }

    @Override
    public void onStopState(int state) {
    }

    @Override
    public void onConnectionState(int state) {
    }
}
