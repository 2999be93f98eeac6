package action;

import app.dialog.CustomDialog;

/**
 * Deferred action on a CustomDialog, chosen by kind; kind 9 dismisses the dialog.
 */
public final class DialogAction implements Runnable {
    public final Object target;
    public final int kind;

    public DialogAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (target instanceof CustomDialog) {
            ((CustomDialog) target).dismiss();
        }
    }
}
