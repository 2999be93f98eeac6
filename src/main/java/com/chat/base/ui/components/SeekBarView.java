/*
 * Draws a line track, a filled part and a round thumb for a progress value clamped to 0..1.
 * Touches set the progress from the finger's x position between the paddings, then report it to
 * delegate with fromUser true. setProgress from code only redraws and reports nothing.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A horizontal seek bar with progress from 0 to 1. Drags report to delegate; internalChange is set
 * while the progress is changed from code that reports the change itself.
 */
public class SeekBarView extends FrameLayout {
    public interface SeekBarViewDelegate {
        void onProgressChanged(float progress, boolean fromUser);
    }

    public SeekBarViewDelegate delegate;
    public boolean internalChange;
    private float progress;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SeekBarView(Context context) {
        this(context, null);
    }

    public SeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default, so without this line the bar would not be drawn.
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(0xffdddddd);
        trackPaint.setStrokeWidth(2 * density);
        progressPaint.setColor(0xff2a9ee4);
        progressPaint.setStrokeWidth(2 * density);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Any value is clamped, so -0.2 becomes 0 and 1.5 becomes 1.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        // Progress maps linearly between the paddings. With left 10, right 210 and progress 0.25,
        // x is 60.
        float x = left + (right - left) * progress;
        canvas.drawLine(left, y, right, y, trackPaint);
        canvas.drawLine(left, y, x, y, progressPaint);
        // The thumb radius is three stroke widths, which is 6 dp with the 2 dp stroke.
        canvas.drawCircle(x, y, progressPaint.getStrokeWidth() * 3, progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Down, move and up all set the progress, so a tap jumps straight to the touched point.
        // Other actions, such as cancel, go to the default handling.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float width = getWidth() - getPaddingLeft() - getPaddingRight();
            // Zero inner width would divide by zero, so the progress and delegate are left
            // untouched. The event is still consumed.
            if (width > 0) {
                // Example: padding 10, inner width 200 and a touch at x 60 give (60 - 10) / 200 =
                // 0.25. Touches past either end are clamped by setProgress.
                setProgress((event.getX() - getPaddingLeft()) / width);
                if (delegate != null) delegate.onProgressChanged(progress, true);
            }
            // Stops parent views, such as scrolling lists, from taking over the drag once it
            // starts.
            if (action == MotionEvent.ACTION_DOWN) getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
