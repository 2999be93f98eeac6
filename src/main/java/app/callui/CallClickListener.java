/*
 * Single click listener shared by the call screen's buttons. The action code fixed at construction
 * picks which CallActivity handler receives the clicked view, so each button gets its own instance
 * with its own code.
 */
package app.callui;

import android.view.View;

import rtc.p2p.CallActivity;

public final class CallClickListener implements View.OnClickListener {

    public final int action;
    public final CallActivity activity;

    public CallClickListener(CallActivity activity, int action) {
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
                this.activity.onAcceptClick(view);
                return;
            case 2:
                this.activity.onRejectClick(view);
                return;
            case 3:
                this.activity.onSwitchToVideoClick(view);
                return;
            case 4:
                this.activity.onCancelClick(view);
                return;
            case 5:
                this.activity.onMinimizeClick(view);
                return;
            case 6:
                this.activity.onSpeakerClick(view);
                return;
            case 7:
                this.activity.onMuteClick(view);
                return;
            case 8:
                this.activity.onSwitchCameraClick(view);
                return;
        }
        // Codes 0 to 8 return above; any other code, for example 9, falls through to the
        // switch-to-audio handler.
        this.activity.onSwitchToAudioClick(view);
    }
}
