/*
 * Listener for upload start, progress with a tag, and completion with key and URL.
 */
package chat.upload;

public interface UploadCallback {
    void onComplete(String key, String url);
    void onProgress(int progress, Object tag);
    void onStart();
}
