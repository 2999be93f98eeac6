/*
 * Forwards every InputStream call to the w_2 held in stream. read and skip calls that fail first
 * store their IOException in exception and then rethrow it, so the failure can still be read after
 * a caller has caught or swallowed it. stream must be assigned before any call, because nothing in
 * this class sets it.
 */
package app.util;

import com.bumptech.glide.load.resource.bitmap.w_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExceptionPassthroughInputStream extends InputStream {

    /**
     * Created empty at class load, with initial capacity 0.
     */
    public static final ArrayDeque queue;

    static {
        char[] chars = Hashing.CHARS;
        queue = new ArrayDeque<>(0);
    }

    public w_2 stream;
    /**
     * Holds the latest IOException from read or skip; later successful calls leave it in place.
     */
    public IOException exception;

    @Override
    public final int available() {
        return stream.available();
    }

    @Override
    public final void close() throws IOException {
        stream.close();
    }

    @Override
    public final void mark(int readlimit) {
        stream.mark(readlimit);
    }

    @Override
    public final boolean markSupported() {
        // getClass dereferences stream, so a null stream throws NullPointerException; otherwise
        // marking is always reported as supported.
        w_2 stream = this.stream;
        stream.getClass();
        return true;
    }

    @Override
    public final int read() throws IOException {
        try {
            return stream.read();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() {
        // Unlike the reads, mark and reset pass through without touching exception.
        stream.reset();
    }

    @Override
    public final long skip(long n) throws IOException {
        try {
            return stream.skip(n);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] b) throws IOException {
        try {
            return stream.read(b);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        try {
            return stream.read(b, off, len);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
}
