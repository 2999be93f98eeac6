/*
 * Dialog button handler for the call screen. Code 0 opens this app's details page in system
 * settings and closes the call. Code 1 only closes the call. Any other code opens the
 * overlay-permission settings for a result and leaves the call open.
 */
package app.callui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import rtc.p2p.CallActivity;

public final class CallDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final CallActivity activity;

    public CallDialogListener(CallActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (this.action) {
            case 0:
                dialog.dismiss();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The "package:" URI makes the settings screen show this app's own entry.
                intent.setData(Uri.parse("package:" + this.activity.getPackageName()));
                this.activity.startActivity(intent);
                this.activity.closeCall();
                return;
            case 1:
                dialog.dismiss();
                this.activity.closeCall();
                return;
        }

        CallActivity activity = this.activity;
        // getClass() here only forces a NullPointerException if the activity is null.
        activity.getClass();
        dialog.dismiss();
        activity.startActivityForResult(
                new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                Uri.parse("package:" + activity.getPackageName())), 0x400);
    }
}
