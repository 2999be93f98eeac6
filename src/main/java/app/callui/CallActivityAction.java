/*
 * Runnable that performs one of two deferred steps on a CallActivity, chosen by the action code
 * given at construction.
 */
package app.callui;

import android.view.View;

import rtc.p2p.CallActivity;

public final class CallActivityAction implements Runnable {

    public final int action;
    public final CallActivity activity;

    public CallActivityAction(CallActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {

        // Code 1 calls onDelayedTask; code 0 and every other code make the deferred view visible.
        switch (this.action) {
            case 0:
                this.activity.deferredView.setVisibility(View.VISIBLE);
                return;
            case 1:
                this.activity.onDelayedTask();
                return;
            default:
                this.activity.deferredView.setVisibility(View.VISIBLE);
                return;
        }

    }
}
