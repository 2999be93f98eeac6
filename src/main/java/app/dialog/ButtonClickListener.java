package app.dialog;

import android.content.DialogInterface;
import android.view.View;

/**
 * Click on a CustomDialog button: kind 0 is the positive button, 1 the negative one. The dialog's
 * listener for that button is told, then the dialog is dismissed.
 */
public final class ButtonClickListener implements View.OnClickListener {
    private final CustomDialog dialog;
    private final int kind;

    public ButtonClickListener(CustomDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        DialogInterface.OnClickListener listener = kind == 0 ? dialog.positiveListener : dialog.negativeListener;
        if (listener != null) {
            listener.onClick(dialog, kind == 0 ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
        }
        dialog.dismiss();
    }
}
