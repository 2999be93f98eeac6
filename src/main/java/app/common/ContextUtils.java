package app.common;

import chat.upload.DownloadManager2;

/** Shared services reached without a context. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The app-wide file download manager. */
    public static DownloadManager2 getDownloadManager() {
        return DownloadManager2.getInstance();
    }
}
