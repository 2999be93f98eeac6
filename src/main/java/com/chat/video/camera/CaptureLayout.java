package com.chat.video.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import listener.CaptureListener;

/** Capture button area of the camera screen: tip text and the capture listener. */
public class CaptureLayout extends FrameLayout {
    public CaptureListener captureListener;
    public final TextView tipTv;

    public CaptureLayout(Context context) {
        this(context, null);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tipTv = new TextView(context);
        addView(tipTv);
    }

    public void setTextWithAnimation(String text) {
        tipTv.setText(text);
        tipTv.setAlpha(0f);
        tipTv.animate().alpha(1f).setDuration(500).start();
    }

    /** Back to the idle capture button. */
    public void resetState() {
        invalidate();
    }

    public void refreshState() {
        invalidate();
    }
}
