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

    /** fixMarkLimit: sets the mark limit (Kotlin: c = ...). */
    public void setC(int markLimit) {
        this.marklimit = markLimit;
    }
}
