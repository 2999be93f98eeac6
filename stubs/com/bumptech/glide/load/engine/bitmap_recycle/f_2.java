// Stand-in for Glide's ArrayPool (obfuscated name): reusable byte buffers, kept up to a byte limit.
package com.bumptech.glide.load.engine.bitmap_recycle;

import java.util.ArrayDeque;

public class f_2 {
    private final ArrayDeque<byte[]> pool = new ArrayDeque<>();
    private final int maxBytes;
    private int currentBytes;

    public f_2(int maxBytes) {
        this.maxBytes = maxBytes;
    }

    public f_2() {
        this(4 * 1024 * 1024);
    }

    /** A buffer of at least size bytes, reused when one is free. */
    public synchronized byte[] get(int size) {
        for (byte[] array : pool) {
            if (array.length >= size) {
                pool.remove(array);
                currentBytes -= array.length;
                return array;
            }
        }
        return new byte[size];
    }

    /** Returns a buffer to the pool; it is dropped when the pool is full. */
    public synchronized void put(byte[] array) {
        if (array == null || currentBytes + array.length > maxBytes) return;
        pool.push(array);
        currentBytes += array.length;
    }

    /** clearMemory: drops every pooled buffer. */
    public synchronized void b() {
        pool.clear();
        currentBytes = 0;
    }
}
