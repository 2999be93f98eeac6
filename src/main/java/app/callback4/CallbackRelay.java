package app.callback4;

import chat.upload.UploadErrorCallback;

/**
 * Hands the outcome of a form upload on to DispatchCallback(target, kind): onFailure carries the
 * uploaded path (the custom sticker is then added), onFinish means the upload failed.
 */
public final class CallbackRelay implements UploadErrorCallback {
    private final DispatchCallback callback;

    public CallbackRelay(Object target, int kind) {
        this.callback = new DispatchCallback(target, kind);
    }

    @Override
    public void onFinish() {
        callback.onFinish();
    }

    @Override
    public void onFailure(String path) {
        callback.onFailure(path);
    }
}
