// Stand-in for ConstraintLayout's ImageFilterView: an image view with rounded corners.
package androidx.constraintlayout.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.ui2.ImageFilterViewOutline;

public class ImageFilterView extends ImageView {
    /** Corner rounding as a fraction of the shorter side (1 = fully round). */
    public float f;
    /** Corner radius in pixels. */
    public float g;

    public ImageFilterView(Context context) {
        this(context, null);
    }

    public ImageFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRoundPercent(float round) {
        f = round;
        setOutlineProvider(new ImageFilterViewOutline(this, 0));
        setClipToOutline(round != 0);
        invalidateOutline();
    }

    public void setRound(float round) {
        g = round;
        setOutlineProvider(new ImageFilterViewOutline(this, 1));
        setClipToOutline(round != 0);
        invalidateOutline();
    }
}
