// Stand-in for Glide's BitmapResource (shrunk name): a bitmap and the pool it returns to.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.a_2;

public class d_2 {
    public final Bitmap a;
    public final a_2 b;

    public d_2(Bitmap bitmap, a_2 pool) {
        this.a = bitmap;
        this.b = pool;
    }

    public Bitmap get() {
        return a;
    }
}
