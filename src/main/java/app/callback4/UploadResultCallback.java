package app.callback4;

import chat.upload.UploadErrorCallback;
import status.StatusCallback;

/**
 * Reports a form upload to a StatusCallback: onFailure carries the uploaded path (status 200 with
 * the path), onFinish means the upload failed.
 */
public final class UploadResultCallback implements UploadErrorCallback {
    private final StatusCallback callback;
    public final int kind;

    public UploadResultCallback(StatusCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onFinish() {
        callback.onStatus(0, null);
    }

    @Override
    public void onFailure(String path) {
        callback.onStatus(200, path);
    }
}
