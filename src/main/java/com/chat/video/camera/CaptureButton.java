/*
 * Draws a capture button as two circles centred in the view, with radii sized from the screen
 * density. startRecordAnimation animates both radii together and redraws on every frame. state and
 * captureListener are public fields for the code that drives the button.
 */
package com.chat.video.camera;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import capture.CaptureListener;

/**
 * Round capture button of the camera screen: an outer ring and an inner disc. state 1 = idle,
 * 3 = recording (TaskRunnable id 25 checks the microphone, then starts the record animation).
 */
public class CaptureButton extends View {
    public int state = 1;
    public CaptureListener captureListener;
    public float outsideRadius;
    public float insideRadius;
    public float outsideAddSize;
    public float insideReduceSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CaptureButton(Context context) {
        this(context, null);
    }

    public CaptureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2 the outer radius is 80 px, the inner radius 60 px, the grow step 16 px and
        // the shrink step 10 px.
        outsideRadius = 40 * density;
        insideRadius = outsideRadius * 0.75f;
        outsideAddSize = outsideRadius / 5;
        insideReduceSize = outsideRadius / 8;
    }

    /** Grows the outer ring and shrinks the inner disc between the given radii. */
    public void startRecordAnimation(float outsideStart, float outsideEnd, float insideStart, float insideEnd) {
        ValueAnimator outside = ValueAnimator.ofFloat(outsideStart, outsideEnd);
        ValueAnimator inside = ValueAnimator.ofFloat(insideStart, insideEnd);
        // Each animator writes its own radius field and invalidates the view, so onDraw paints the
        // latest pair while both run together for 100 ms.
        outside.addUpdateListener(a -> {
            outsideRadius = (float) a.getAnimatedValue();
            invalidate();
        });
        inside.addUpdateListener(a -> {
            insideRadius = (float) a.getAnimatedValue();
            invalidate();
        });
        AnimatorSet set = new AnimatorSet();
        set.playTogether(outside, inside);
        set.setDuration(100);
        set.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // One Paint is recoloured for each circle. The inner disc is painted after the ring so
        // that it covers the ring's centre.
        paint.setColor(0xFFEEEEEE);
        canvas.drawCircle(cx, cy, outsideRadius, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, cy, insideRadius, paint);
    }
}
