/*
 * Paints a horizontal band across the middle third of the view, then paints its left part again
 * with a second paint. The width of that overlay is the stored 0..1 fraction of the view's width.
 * The setters clamp or store their value and invalidate the view, so the next onDraw picks up the
 * change.
 */
package com.chat.uikit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Voice message bar: a waveform track whose played part (progress 0..1) is drawn in the accent
 * colour. fresh marks a voice not yet played.
 */
public class WaveformView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private boolean fresh;

    public WaveformView(Context context) {
        this(context, null);
    }

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0xFFBDBDBD);
        playedPaint.setColor(0xFF2196F3);
    }

    public void setProgress(float progress) {
        // The value is clamped to 0..1, so 1.4 is stored as 1 and the played part never grows
        // wider than the track.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setFresh(boolean fresh) {
        this.fresh = fresh;
        invalidate();
    }

    public boolean isFresh() {
        return fresh;
    }

    /** Redraws with the current progress. */
    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // The band spans the middle third, so on a 90 px tall view it runs from y=30 to y=60. The
        // played rectangle is drawn second so it covers the track; progress 0.5 on a 200 px wide
        // view fills x 0..100.
        float top = h / 3f;
        float bottom = h * 2f / 3f;
        canvas.drawRect(0, top, w, bottom, trackPaint);
        canvas.drawRect(0, top, w * progress, bottom, playedPaint);
    }
}
