/*
 * Image callback that ignores the decoded bitmap and passes only its source string to the target's
 * sourceListener.
 */
package app.imageload;

import android.graphics.Bitmap;

import chatmodel.ImageLoadTarget;

public final class BitmapCallback extends ImageCallback {
    public final ImageLoadTarget target;

    public BitmapCallback(ImageLoadTarget target) {
        this.target = target;
    }

    @Override
    public final void onImageReady(Bitmap bitmap, String source) {
        target.sourceListener.onString(source);
    }
}
