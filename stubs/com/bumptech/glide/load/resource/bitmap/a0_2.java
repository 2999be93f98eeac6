// Stand-in for Glide BytesResource: only the members this app calls.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.engine.Resource;

public class a0_2 implements Resource<byte[]> {
    private final byte[] bytes;

    public a0_2(byte[] bytes) {
        if (bytes == null) throw new NullPointerException("Argument must not be null");
        this.bytes = bytes;
    }

    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public void recycle() {
    }
}
