/*
 * Groups an item list, app defaults, the bitmapPool object and a ContentResolver into one holder
 * with final fields, so they can be passed around as a single argument.
 */
package app.cache2;

import android.content.ContentResolver;

import com.bumptech.glide.load.engine.bitmap_recycle.f_2;

import java.util.ArrayList;

public final class BitmapLoadContext {
    public final AppDefaults config;
    public final f_2 bitmapPool;
    public final ContentResolver contentResolver;
    public final ArrayList items;

    public BitmapLoadContext(ArrayList items, AppDefaults config, f_2 bitmapPool, ContentResolver contentResolver) {
        this.config = config;
        this.bitmapPool = bitmapPool;
        this.contentResolver = contentResolver;
        this.items = items;
    }
}
