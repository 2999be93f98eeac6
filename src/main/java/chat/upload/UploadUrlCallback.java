package chat.upload;

/**
 * Receives the upload URL for a file, or null when none could be had.
 */
public interface UploadUrlCallback {
    void onResult(String url);
}
