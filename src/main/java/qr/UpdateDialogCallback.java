package qr;

/** Told the outcome of a request started from a dialog: code (200 = done) and message. */
public interface UpdateDialogCallback {
    void onUpdateResult(int code, String msg);
}
