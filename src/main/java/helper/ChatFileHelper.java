package helper;

import android.app.Dialog;

/**
 * Keeps the dialog shown for a chat file, so a close button can dismiss it.
 */
public final class ChatFileHelper {
    public final Dialog dialog;

    public ChatFileHelper(Dialog dialog) {
        this.dialog = dialog;
    }

    public void close() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
