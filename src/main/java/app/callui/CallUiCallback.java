/*
 * Each callback hops to the UI thread with runOnUiThread and hands the work to a CallUiRunnable or
 * CallStatusRunnable. The action code picks the branch there. start instead builds the
 * video-request dialog itself, with SwitchVideoDialogListener codes 0 (agree) and 1 (cancel) on
 * its buttons. release is the only callback that calls the activity directly, on whatever thread
 * invokes it.
 */
package app.callui;

import android.app.Activity;

import com.chat.rtc.R;

import app.conference.PeerState;
import app.conference.StateListener;

import dialog.DialogBuilder;

import rtc.p2p.CallActivity;

/**
 * Implementation of {@link StateListener} that updates the UI of {@link #activity}
 * for different call events, posting the UI work to the UI thread.
 */
public final class CallUiCallback implements StateListener {

    public final CallActivity activity;

    public CallUiCallback(CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void start() {
        activity.runOnUiThread(() -> {
            // Showing a dialog on a finishing or destroyed activity would fail with a window token
            // error, so the request is silently dropped then.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                DialogBuilder dialogBuilder = new DialogBuilder(activity);
                dialogBuilder.params.message = activity.getString(R.string.request_video);
                dialogBuilder.setPositiveButton(activity.getString(R.string.agree), new SwitchVideoDialogListener(this, 0));
                dialogBuilder.setNegativeButton(activity.getString(R.string.cancel), new SwitchVideoDialogListener(this, 1));
                dialogBuilder.show();
            }
        });
    }

    @Override
    public final void stop() {
        // Runs on the calling thread before the UI work is posted.
        PeerState.lock.q();
        // Action 3 falls to CallUiRunnable's default branch, which lays out the connected-call
        // screen.
        CallUiRunnable initViews = new CallUiRunnable(this, 3);
        activity.runOnUiThread(initViews);
    }

    @Override
    public final void release() {
        activity.onCallReleased();
    }

    @Override
    public final void onConnectionState(int mode) {
        // Action 0 updates the status text from the connection mode.
        CallStatusRunnable updateStatus = new CallStatusRunnable(this, mode, 0);
        activity.runOnUiThread(updateStatus);
    }

    @Override
    public final void onStopState(int mode) {
        // Action 1 passes the mode to the activity's updateMode.
        CallStatusRunnable updateStatus = new CallStatusRunnable(this, mode, 1);
        activity.runOnUiThread(updateStatus);
    }

    @Override
    public final void onStartState(int mode) {
        Activity activity = this.activity;
        // Mode 0 posts the refusal toast; any other mode posts action 1, which feeds the video
        // renderer to the session and switches to mode 1.
        if (mode == 0) {
            activity.runOnUiThread(new CallUiRunnable(this, 0));
            return;
        }
        activity.runOnUiThread(new CallUiRunnable(this, 1));
    }

}
