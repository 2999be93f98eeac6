/*
 * Base for image sources: keeps the Uri, and each subclass turns it into a Bitmap with the given
 * decode options.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

/**
 * 图片源
 */
public abstract class BitmapSource {
    public final Uri uri;

    public BitmapSource(Uri uri) {
        this.uri = uri;
    }

    public abstract Bitmap decode(BitmapFactory.Options options);
}
