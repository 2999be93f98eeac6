// Stand-in for the XPopup image viewer: the container whose background fades with its colour evaluator.
package com.lxj.xpopup.core;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ImageViewerPopupView extends BasePopupView {
    /** Colour evaluator for the background fade. */
    public final ArgbEvaluator w = new ArgbEvaluator();
    /** The photo container whose background is faded. */
    public final View r;

    public ImageViewerPopupView(Context context) {
        super(context);
        r = new FrameLayout(context);
        addView(r);
    }
}
