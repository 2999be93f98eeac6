/*
 * Runnable posted to the UI thread. Action 0 turns a connection status into the activity's status
 * text; any other action passes the status to updateMode.
 */
package app.callui;

import com.chat.rtc.R;

import rtc.p2p.CallActivity;

public final class CallStatusRunnable implements Runnable {

    public final int action;
    public final CallUiCallback controller;
    public final int status;

    public CallStatusRunnable(CallUiCallback controller, int status, int action) {
        this.action = action;
        this.controller = controller;
        this.status = status;
    }

    @Override
    public final void run() {

        switch (this.action) {
            case 0:
                CallActivity callActivity = this.controller.activity;
                int status = this.status;
                // Status 0 shows connecting, 1 shows a waiting or invitation message, and any
                // other value shows the connection error.
                if (status == 0) {
                    callActivity.statusText.setText(R.string.connecting);
                } else if (status == 1) {
                    if (callActivity.isCaller) {
                        callActivity.statusText.setText(R.string.waiting_answer_other);
                    } else if (callActivity.callType == 1) {
                        callActivity.statusText.setText(R.string.invitation_video_call);
                    }
                } else {
                    callActivity.statusText.setText(R.string.connection_err);
                }
                break;
            default:
                this.controller.activity.updateMode(this.status);
        }
    }
}
