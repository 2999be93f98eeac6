// Stand-in for ConstraintLayout's ImageFilterButton: an image button with rounded corners.
package androidx.constraintlayout.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import app.ui2.ImageButtonOutline;

public class ImageFilterButton extends ImageButton {
    /** Corner rounding as a fraction of the shorter side (1 = fully round). */
    public float c;
    /** Corner radius in pixels. */
    public float d;

    public ImageFilterButton(Context context) {
        this(context, null);
    }

    public ImageFilterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRoundPercent(float round) {
        c = round;
        setOutlineProvider(new ImageButtonOutline(this, 0));
        setClipToOutline(round != 0);
        invalidateOutline();
    }

    public void setRound(float round) {
        d = round;
        setOutlineProvider(new ImageButtonOutline(this, 1));
        setClipToOutline(round != 0);
        invalidateOutline();
    }
}
