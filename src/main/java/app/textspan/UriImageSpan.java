/*
 * Bitmap image span whose source string comes from a settable uri, reporting "0" while uri is null
 * in place of the span's own source.
 */
package app.textspan;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.style.ImageSpan;

public final class UriImageSpan extends ImageSpan {

    public Uri uri;

    @Override
    public String getSource() {
        return uri != null ? uri.toString() : String.valueOf(0);
    }

    public UriImageSpan(Context context, Bitmap bitmap, int verticalAlignment) {
        super(context, bitmap, verticalAlignment);
    }
}
