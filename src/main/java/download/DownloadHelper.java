/*
 * Static access to DownloadManager2.getInstance(). The private constructor keeps this holder from
 * being instantiated.
 */
package download;

import chat.upload.DownloadManager2;

/** Gives the shared file downloader. */
public final class DownloadHelper {
    private DownloadHelper() {
    }

    public static DownloadManager2 getDownloader() {
        return DownloadManager2.getInstance();
    }
}
