/*
 * Image span over a bitmap drawable that also carries a fixed text label.
 */
package app.textspan;

import android.graphics.drawable.BitmapDrawable;
import android.text.style.ImageSpan;

public final class NamedImageSpan extends ImageSpan {

    public final String label;

    public NamedImageSpan(BitmapDrawable bitmapDrawable, String label) {
        super(bitmapDrawable);
        this.label = label;
    }
}
