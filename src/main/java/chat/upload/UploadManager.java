package chat.upload;

/**
 * Uploads one local file as a multipart form to a full upload URL (UploadModel.uploadFormFile);
 * the tag is reported with the progress of the body, the listener gets finish or failure.
 */
public final class UploadManager {
    public static final UploadManager instance = new UploadManager();

    private final UploadModel model = new UploadModel();

    private UploadManager() {
    }

    public void upload(String uploadUrl, String filePath, Object tag, UploadErrorCallback listener) {
        model.uploadFormFile(uploadUrl, filePath, tag, listener);
    }
}
