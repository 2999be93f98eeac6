/*
 * Bridges an image load to a BitmapCallback.
 */
package com.chat.base.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.image.ImageTarget;

/** Image-load target for bitmap loads: hands the loaded bitmap to the callback. */
public final class BitmapTarget extends ImageTarget {
    public final BitmapCallback callback;
    public final int kind;

    public BitmapTarget(BitmapCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(Object resource) {
        // The cast assumes the load was asked for as a Bitmap; any other resource type throws
        // ClassCastException.
        callback.onBitmap((Bitmap) resource);
    }

    /**
     * Nothing is held here, so there is nothing to release.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
