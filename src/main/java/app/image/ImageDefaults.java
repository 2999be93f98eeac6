/*
 * Holds DEFAULT_FLAG, which is set to 0 when the class loads.
 */
package app.image;

import android.graphics.Bitmap;

/**
 * 图片加载
 */
public abstract class ImageDefaults {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
    }
}
