package handlers;

import com.chat.rtc.R;
import com.chat.security.ui.InputDestroyAccountCodeActivity;

import callback.ResultCallback;

/**
 * Result of asking the server for a verification code (kind 2: the code that deletes the
 * account). Success tells the user the code was sent; a failure shows the server's message.
 */
public final class ChatCodeHelper implements ResultCallback {
    public final Object target;
    public final int kind;

    public ChatCodeHelper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(int code, String msg) {
        InputDestroyAccountCodeActivity activity = (InputDestroyAccountCodeActivity) target;
        if (code == 200) {
            activity.showToast(R.string.destroy_code_sent);
        } else {
            activity.showToast(msg);
        }
    }
}
