package auth;

import android.app.Dialog;
import android.content.Context;

/**
 * A pending third-party authorisation: where the authorised code (as JSON) goes, and the dialog
 * to close afterwards.
 */
public final class AuthRequest {
    /** Receives {"code": authcode}. */
    public interface Callback {
        void onResult(String json);
    }

    /** The authorisation dialog; its result listener is cleared before it closes. */
    public static class AuthDialog extends Dialog {
        public Object resultListener;

        public AuthDialog(Context context) {
            super(context);
        }
    }

    public final Callback callback;
    public final AuthDialog dialog;

    public AuthRequest(Callback callback, AuthDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }
}
