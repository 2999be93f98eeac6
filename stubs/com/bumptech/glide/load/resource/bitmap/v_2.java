// Stand-in for Glide's ImageReader (obfuscated name): reads an image and its header from one source.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

import com.bumptech.glide.load.ImageHeaderParser;

public interface v_2 {
    /** decodeBitmap. */
    Bitmap c(BitmapFactory.Options options) throws IOException;

    /** stopGrowingBuffers. */
    void f();

    /** getImageOrientation. */
    int h() throws IOException;

    /** getImageType. */
    ImageHeaderParser.ImageType k() throws IOException;
}
