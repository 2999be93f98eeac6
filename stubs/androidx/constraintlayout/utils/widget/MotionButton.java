// Stand-in for ConstraintLayout's MotionButton: a button with rounded corners.
package androidx.constraintlayout.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import app.ui2.MotionButtonOutline;

public class MotionButton extends Button {
    /** Corner rounding as a fraction of the shorter side (1 = fully round). */
    public float a;
    /** Corner radius in pixels. */
    public float b;

    public MotionButton(Context context) {
        this(context, null);
    }

    public MotionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRoundPercent(float round) {
        a = round;
        setOutlineProvider(new MotionButtonOutline(this, 0));
        setClipToOutline(round != 0);
        invalidateOutline();
    }

    public void setRound(float round) {
        b = round;
        setOutlineProvider(new MotionButtonOutline(this, 1));
        setClipToOutline(round != 0);
        invalidateOutline();
    }
}
