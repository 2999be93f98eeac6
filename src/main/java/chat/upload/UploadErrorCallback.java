/*
 * Adds finish and failure-message notifications to UploadListener, used for form uploads in
 * UploadModel.
 */
package chat.upload;

public interface UploadErrorCallback extends UploadListener {
    void onFinish();
    void onFailure(String error);
}
