package chat.upload;

/**
 * Outcome of a file upload: finished, or failed for the given local path.
 */
public interface UploadListener {
    void onFinish();

    void onFailure(String path);
}
