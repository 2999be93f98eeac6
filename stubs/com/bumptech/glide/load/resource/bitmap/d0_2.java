// Stand-in for Glide's ByteBuffer media data source (obfuscated d0_2): serves reads from a buffer.
package com.bumptech.glide.load.resource.bitmap;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/**
 * Serves media reads from the buffer, returning -1 at or past its limit.
 */
public class d0_2 extends MediaDataSource {
    private final ByteBuffer buffer;

    public d0_2(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] out, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        ByteBuffer view = buffer.duplicate();
        view.position((int) position);
        int n = Math.min(size, view.remaining());
        view.get(out, offset, n);
        return n;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
