package app.update;

import android.util.Log;

import status.StatusCallback;

/**
 * Result of a request whose outcome only needs reporting; kind names the request
 * (26: clearing the server badge on logout). Failures are logged.
 */
public final class UpdateDialogCallback implements StatusCallback {
    public final int kind;
    public int lastCode;
    public String lastMsg;

    public UpdateDialogCallback(int kind) {
        this.kind = kind;
    }

    public void onUpdateResult(int code, String msg) {
        lastCode = code;
        lastMsg = msg;
        if (code != 200) Log.w("UpdateDialogCallback", "request " + kind + " failed: " + code + " " + msg);
    }

    @Override
    public void onStatus(int code, String msg) {
        onUpdateResult(code, msg);
    }
}
