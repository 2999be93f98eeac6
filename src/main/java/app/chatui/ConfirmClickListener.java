/*
 * Dialog button listener that passes the stored channel list to its ConfirmCallback on any click;
 * neither the stored messages nor the which argument reach the callback.
 */
package app.chatui;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final ConfirmCallback callback;
    public final List messages;
    public final ArrayList channels;

    public ConfirmClickListener(ConfirmCallback callback, ArrayList channels, List messages) {
        this.callback = callback;
        this.channels = channels;
        this.messages = messages;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.callback.onConfirm(this.channels);
    }
}
