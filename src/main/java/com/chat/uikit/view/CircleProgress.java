/*
 * Draws a clockwise arc across the view's bounds whose sweep follows an integer percentage.
 * updateProgress clamps and stores the value, stop resets it to zero, and every change invalidates
 * the view so onDraw repaints.
 */
package com.chat.uikit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Play button of a voice message: a ring that fills with the download progress (0-100);
 * stop() empties it again.
 */
public class CircleProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4f * context.getResources().getDisplayMetrics().density);
    }

    public void updateProgress(int p) {
        // Out-of-range values are clamped, so 130 becomes 100 and -5 becomes 0.
        progress = Math.max(0, Math.min(100, p));
        invalidate();
    }

    public void stop() {
        progress = 0;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress <= 0) return;
        // Insetting by half the stroke width keeps the whole ring inside the view. The arc starts
        // at -90 degrees, which is twelve o'clock, so progress 25 sweeps 90 degrees and ends at
        // three o'clock.
        float inset = paint.getStrokeWidth() / 2f;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, paint);
    }
}
