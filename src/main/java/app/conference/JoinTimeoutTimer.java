/*
 * Counts down 30 seconds in one-second ticks. If it is not cancelled first, it ends the call on
 * the target using the stored session tag. Mode 0 treats the target as a VoiceListHolder, and any
 * other mode treats it as a MultiCallActivity.
 */
package app.conference;

import android.os.CountDownTimer;

import client.CallHost;
import rtc.conference.MultiCallActivity;

public final class JoinTimeoutTimer extends CountDownTimer {

    public final int mode;
    public final CallHost target;
    public final String sessionTag;

    public JoinTimeoutTimer(CallHost target, String sessionTag, int mode) {
        // A 30000 ms total with a 1000 ms interval gives about 30 ticks, and none of them does
        // anything.
        super(30000L, 1000L);
        this.mode = mode;
        this.target = target;
        this.sessionTag = sessionTag;
    }

    private void onTickElapsed(long elapsed) {
    }

    private void onTimeoutCheck(long remaining) {
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (mode) {
            case 0:
                break;
        }
    }

    @Override
    public final void onFinish() {
        switch (mode) {
            case 0:
                // If the target is the wrong type for the mode, a ClassCastException is thrown
                // when the timer fires.
                VoiceListHolder holder = (VoiceListHolder) target;
                holder.endCall(sessionTag);
                break;
            default:
                MultiCallActivity activity = (MultiCallActivity) target;
                activity.endCall(sessionTag);
                break;
        }
    }
}
