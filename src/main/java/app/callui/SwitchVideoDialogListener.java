/*
 * Answers the peer's request to switch to video. Code 0 (agree) starts local video and sends a
 * response of 1; any other code sends 0. Both branches dismiss the dialog first and reply with the
 * activity's peerId and roomId through the shared signal sender.
 */
package app.callui;

import android.content.DialogInterface;

import app.conference.CallConfigHolder;

import rtc.p2p.CallActivity;

import signaling.SignalSender;

public final class SwitchVideoDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final CallUiCallback controller;

    public SwitchVideoDialogListener(CallUiCallback controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (this.action) {
            case 0:
                dialog.dismiss();
                CallUiCallback controller = this.controller;
                CallActivity uiActivity = controller.activity;
                // Dialog clicks arrive on the UI thread, where runOnUiThread runs the runnable at
                // once, so camera capture starts before the acceptance is sent.
                uiActivity.runOnUiThread(new CallUiRunnable(controller, 2));
                SignalSender acceptSender = CallConfigHolder.defaults.getSignalSender();
                CallActivity respondActivity = controller.activity;
                acceptSender.sendSwitchVideoRespond(respondActivity.peerId, respondActivity.roomId, 1);
                return;
        }

        dialog.dismiss();
        SignalSender refuseSender = CallConfigHolder.defaults.getSignalSender();
        CallActivity callActivity = this.controller.activity;
        refuseSender.sendSwitchVideoRespond(callActivity.peerId, callActivity.roomId, 0);
    }
}
