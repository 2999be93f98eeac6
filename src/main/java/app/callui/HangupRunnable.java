/*
 * Runnable that ends the waiting screen. Both action branches do the same thing: they pass the
 * activity, the hangup sound file name and false to PeerState.lock.r, then finish the activity.
 */
package app.callui;

import app.conference.PeerState;

public final class HangupRunnable implements Runnable {

    public final int action;
    public final WaitingAnswerCallback activityHolder;

    public HangupRunnable(WaitingAnswerCallback activityHolder, int action) {
        this.action = action;
        this.activityHolder = activityHolder;
    }

    @Override
    public final void run() {

        switch (this.action) {
            case 0:
                PeerState.lock.r(this.activityHolder.activity, "lim_rtc_hangup.wav", false);
                this.activityHolder.activity.finish();
                return;
            default:
                PeerState.lock.r(this.activityHolder.activity, "lim_rtc_hangup.wav", false);
                this.activityHolder.activity.finish();
                return;
        }
    }
}
