package chat.upload;

/**
 * Downloads a file to a local path with the shared DownloadManager2. The listener hears progress
 * and completion when it is an UploadCallback.
 */
public final class Downloader {
    private Downloader() {
    }

    public static void download(String url, String savePath, Object listener) {
        DownloadManager2.getInstance().download(url, savePath, listener instanceof UploadCallback ? (UploadCallback) listener : null);
    }
}
