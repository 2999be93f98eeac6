// Stand-in for Glide BitmapPool: only the members this app calls.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public interface a_2 {
    /** A bitmap of the size, cleared. */
    Bitmap a(int width, int height, Bitmap.Config config);

    /** Returns a bitmap to the pool. */
    void b(Bitmap bitmap);

    /** A bitmap of the size, contents undefined. */
    Bitmap h(int width, int height, Bitmap.Config config);
}
