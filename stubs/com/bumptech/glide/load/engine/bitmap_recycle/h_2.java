// Stand-in for Glide's pool key (Poolable, shrunk name): a() returns the key to its pool.
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface h_2 {
    void a();
}
