package app.dialog;

import com.chat.base.utils.ClickCallback;

/**
 * A dialog's answer (onClick: 1 for the confirm button, 0 for cancel) and the result of the
 * request it started (onResult: status code and message).
 */
public interface ResultCallback extends ClickCallback, qr.UpdateDialogCallback {
    @Override
    void onClick(int type);

    void onResult(int code, String msg);

    /** A request result handed on as a dialog request's outcome goes to onResult. */
    @Override
    default void onUpdateResult(int code, String msg) {
        onResult(code, msg);
    }
}
