package editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.style.ImageSpan;

/**
 * An image inserted in the rich editor from a network URL. It keeps the URL (its source) and the
 * image's original width and height, while it draws the scaled bitmap.
 */
public final class UrlImageSpan extends ImageSpan {
    public final String url;
    public final int originalWidth;
    public final int originalHeight;

    public UrlImageSpan(Context context, String url, int originalWidth, int originalHeight, Bitmap bitmap) {
        super(context, bitmap);
        this.url = url;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
    }

    @Override
    public String getSource() {
        return url;
    }
}
