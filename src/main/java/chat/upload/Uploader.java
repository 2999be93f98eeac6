package chat.upload;

import android.util.Log;

/**
 * Uploads a local file to a full upload URL through UploadManager. The callback hears finish or
 * failure when it is an UploadErrorCallback; otherwise the outcome is only logged.
 */
public final class Uploader {
    public static final Uploader INSTANCE = new Uploader();

    private Uploader() {
    }

    public void upload(String uploadUrl, String filePath, Object tag, Object callback) {
        UploadErrorCallback listener = callback instanceof UploadErrorCallback ? (UploadErrorCallback) callback
                : new UploadErrorCallback() {
                    @Override
                    public void onFinish() {
                        Log.i("Uploader", "uploaded " + filePath);
                    }

                    @Override
                    public void onFailure(String error) {
                        Log.w("Uploader", "upload failed: " + error);
                    }
                };
        UploadManager.instance.upload(uploadUrl, filePath, tag, listener);
    }
}
