package app.imageload;

import android.graphics.Bitmap;

/**
 * Told when a requested image is ready: the decoded bitmap and the source it came from.
 */
public abstract class ImageCallback {
    public abstract void onImageReady(Bitmap bitmap, String source);
}
