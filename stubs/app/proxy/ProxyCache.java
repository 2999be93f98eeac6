// Stand-in for the video-cache library's ProxyCache: copies a source into a file cache and tracks
// how much is available.
package app.proxy;

import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

public class ProxyCache {
    /** The byte cache: s() available bytes, r() append, z() mark complete. */
    public interface Cache {
        long s() throws Exception;

        void r(int length, byte[] data) throws Exception;

        void z() throws Exception;
    }

    /** The data source: open at an offset, its length, read into a buffer (-1 at the end). */
    public interface Source {
        void open(long offset) throws Exception;

        long length() throws Exception;

        int read(byte[] buffer) throws Exception;

        void close() throws Exception;
    }

    public final Source source;
    public final Cache cache;
    public final Object stopLock = new Object();
    public volatile boolean stopped;
    public volatile int percentsAvailable = -1;
    public final AtomicInteger sourceErrors = new AtomicInteger();

    public ProxyCache(Source source, Cache cache) {
        this.source = source;
        this.cache = cache;
    }

    /** New bytes are available: updates the percentage. */
    public void onDataAvailable(long cacheAvailable, long sourceLength) {
        int percents = sourceLength <= 0 ? 100 : (int) (cacheAvailable * 100 / sourceLength);
        boolean changed = percents != percentsAvailable;
        percentsAvailable = percents;
        if (changed) {
            onPercentsChanged(percents);
        }
    }

    /** Called when the available percentage changes. */
    public void onPercentsChanged(int percents) {
    }

    public void closeSource() {
        try {
            source.close();
        } catch (Exception e) {
            onError(e);
        }
    }

    public static void onError(Throwable e) {
        Log.e("ProxyCache", "ProxyCache error", e);
    }
}
