// Stand-in for the video-cache library's ProxyCache: copies a source into a file cache and tracks
// how much is available.
package app.proxy;

import android.util.Log;

import com.danikula.videocache.ProxyCacheException;
import com.xiaomi.push.m3_2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

import app.cache.TypedHolder;

import java.util.concurrent.atomic.AtomicInteger;

public class ProxyCache {
    /** The byte cache: s() available bytes, r() append, z() mark complete. */
    public interface Cache {
        long s() throws Exception;

        void r(int length, byte[] data) throws Exception;

        void z() throws Exception;

        /** Reads up to length bytes at offset; -1 at the end. */
        int read(byte[] buffer, long offset, int length) throws Exception;

        boolean isCompleted();

        void close() throws Exception;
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

    /** Told of the cache progress (HttpProxyCache's listener). */
    public CacheListener listener;
    /** The url the source reads, when known. */
    public String url;
    private final Object wc = new Object();
    private volatile Thread readerThread;

    /** A url source cached in fileCache's file (a) under its disk-usage limit (b). */
    public ProxyCache(AppDefaults source, m3_2 fileCache) throws ProxyCacheException {
        this(source, openFileCache(fileCache));
        this.url = source.url;
    }

    private static Cache openFileCache(m3_2 fileCache) throws ProxyCacheException {
        try {
            return new FileCache((File) fileCache.a, (TypedHolder) fileCache.b);
        } catch (IOException e) {
            throw new ProxyCacheException("Error using file " + fileCache.a + " as disc cache", e);
        }
    }

    /** Answers one player request on socket: the response head, then the bytes from the range offset on. */
    public void processRequest(ProxyRequest request, Socket socket) throws ProxyCacheException, IOException {
        OutputStream out = new BufferedOutputStream(socket.getOutputStream());
        out.write(responseHeaders(request).getBytes("UTF-8"));
        long offset = request.rangeOffset;
        byte[] buffer = new byte[8 * 1024];
        int readBytes;
        while ((readBytes = read(buffer, offset, buffer.length)) != -1) {
            out.write(buffer, 0, readBytes);
            offset += readBytes;
        }
        out.flush();
    }

    private String responseHeaders(ProxyRequest request) throws ProxyCacheException {
        long length;
        try {
            length = cache.isCompleted() ? cache.s() : source.length();
        } catch (Exception e) {
            throw new ProxyCacheException("Error reading length of " + url, e);
        }
        boolean lengthKnown = length >= 0;
        long contentLength = request.partial ? length - request.rangeOffset : length;
        return (request.partial ? "HTTP/1.1 206 PARTIAL CONTENT\n" : "HTTP/1.1 200 OK\n")
                + "Accept-Ranges: bytes\n"
                + (lengthKnown ? "Content-Length: " + contentLength + "\n" : "")
                + (lengthKnown && request.partial ? "Content-Range: bytes " + request.rangeOffset + "-" + (length - 1) + "/" + length + "\n" : "")
                + "\n";
    }

    /**
     * Reads cached bytes at offset, first waiting (and starting the source reader) until they are cached,
     * the cache is complete or the source has ended. A failed source read throws.
     */
    public int read(byte[] buffer, long offset, int length) throws ProxyCacheException {
        try {
            while (!cache.isCompleted() && cache.s() < offset + length && !stopped) {
                Thread reader = readerThread;
                if (reader != null && !reader.isAlive() && sourceErrors.get() == 0) {
                    break;
                }
                readSourceAsync();
                synchronized (wc) {
                    wc.wait(1000);
                }
                if (sourceErrors.get() >= 1) {
                    sourceErrors.set(0);
                    throw new ProxyCacheException("Error reading source " + url);
                }
            }
            int read = cache.read(buffer, offset, length);
            if (cache.isCompleted() && percentsAvailable != 100) {
                percentsAvailable = 100;
                onPercentsChanged(100);
            }
            return read;
        } catch (ProxyCacheException e) {
            throw e;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ProxyCacheException("Waiting source data is interrupted!", e);
        } catch (Exception e) {
            throw new ProxyCacheException("Error reading cache of " + url, e);
        }
    }

    private synchronized void readSourceAsync() {
        Thread reader = readerThread;
        boolean reading = reader != null && reader.isAlive();
        if (!stopped && !cache.isCompleted() && !reading) {
            reader = new Thread(new RunnableTask(this, 0), "Source reader for " + url);
            readerThread = reader;
            reader.start();
        }
    }

    /** Stops the source reader and closes the cache. */
    public void shutdown() {
        synchronized (stopLock) {
            stopped = true;
            Thread reader = readerThread;
            if (reader != null) reader.interrupt();
            try {
                cache.close();
            } catch (Exception e) {
                onError(e);
            }
        }
    }

    /** New bytes are available: updates the percentage. */
    public void onDataAvailable(long cacheAvailable, long sourceLength) {
        synchronized (wc) {
            wc.notifyAll();
        }
        int percents = sourceLength <= 0 ? 100 : (int) (cacheAvailable * 100 / sourceLength);
        boolean changed = percents != percentsAvailable;
        percentsAvailable = percents;
        if (changed) {
            onPercentsChanged(percents);
        }
    }

    /** Called when the available percentage changes. */
    public void onPercentsChanged(int percents) {
        CacheListener l = listener;
        if (l != null) {
            l.onCacheAvailable(cache instanceof FileCache ? ((FileCache) cache).file : null, url, percents);
        }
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
