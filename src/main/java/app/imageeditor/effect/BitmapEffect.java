/*
 * Effect contract: tryApply on a source bitmap, applyTo with a mask, and release.
 */
package app.imageeditor.effect;

import android.content.Context;
import android.graphics.Bitmap;

public interface BitmapEffect {

    boolean tryApply(Context context, Bitmap src, float valLum);

    void applyTo(Bitmap bitmap, Bitmap bitmapMask);

    void release();
}
