// Stand-in for Glide's InputStreamRewinder (obfuscated name): wraps a stream so it can be read again from the start.
package com.bumptech.glide.load.data;

import java.io.InputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.f_2;
import com.bumptech.glide.load.resource.bitmap.w_2;

public final class i_2 {
    /** Marks allowed before a rewind fails. */
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    public final w_2 b;

    public i_2(InputStream source, f_2 arrayPool) {
        this.b = new w_2(source);
        this.b.mark(MARK_READ_LIMIT);
    }
}
