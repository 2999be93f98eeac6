package app.dialog;

import com.chat.base.utils.ClickCallback;

/**
 * A dialog's answer (onClick: 1 for the confirm button, 0 for cancel) and the result of the
 * request it started (onResult: status code and message).
 */
public interface ResultCallback extends ClickCallback {
    @Override
    void onClick(int type);

    void onResult(int code, String msg);
}
