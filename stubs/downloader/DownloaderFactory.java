// Stand-in for the download library's factory: one shared downloader configuration.
package downloader;

public final class DownloaderFactory {
    private static final DownloaderFactory INSTANCE = new DownloaderFactory();
    public int connectTimeoutMillis = 15000;
    public int readTimeoutMillis = 15000;

    public static DownloaderFactory get() {
        return INSTANCE;
    }
}
