// Stand-in for Glide RecyclableBufferedInputStream: only the members this app calls.
package com.bumptech.glide.load.resource.bitmap;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class w_2 extends BufferedInputStream {
    public w_2(InputStream in) {
        super(in);
    }

    public w_2(InputStream in, int size) {
        super(in, size);
    }

    /** The internal buffer (Kotlin: a). */
    public byte[] getA() {
        return buf;
    }

    /** The mark limit (Kotlin: c). */
    public int getC() {
        return marklimit;
    }

    /** available() as the app's wrapper calls it (no checked exception); a closed stream throws UncheckedIOException. */
    @Override
    public synchronized int available() {
        try {
            return super.available();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** reset() as the app's wrapper calls it (no checked exception); an invalid mark throws UncheckedIOException. */
    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** fixMarkLimit: sets the mark limit (Kotlin: c = ...). */
    public void setC(int markLimit) {
        this.marklimit = markLimit;
    }
}
