package com.chat.base.utils;

import android.graphics.Bitmap;

/** Gets a loaded bitmap. */
public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
}
