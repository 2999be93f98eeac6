// Stand-in for the Lottie image view: a plain image view with only the members this app calls.
package org.telegram.ui.Components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RLottieImageView extends ImageView {
    /** The drawable set with setAnimation. */
    public RLottieDrawable a;
    public RLottieDrawable animatedDrawable;
    /** Whether the view is attached. */
    public boolean c;
    /** Whether play was requested. */
    public boolean d;
    private boolean autoRepeat;

    public RLottieImageView(Context context) {
        super(context);
    }

    public RLottieImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoRepeat(boolean repeat) {
        autoRepeat = repeat;
    }

    public void setAnimation(RLottieDrawable drawable) {
        a = drawable;
        animatedDrawable = drawable;
        setImageDrawable(drawable);
    }

    /** Starts playing. */
    public void a() {
        d = true;
        if (animatedDrawable != null) animatedDrawable.D = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        c = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        c = false;
    }
}
