package listener;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog (kind 3: the cancel button of the forward
 * confirmation).
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
