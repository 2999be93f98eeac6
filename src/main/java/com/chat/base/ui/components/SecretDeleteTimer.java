/*
 * Draws a ring and a number of seconds counting down from viewedAt plus flameSecond seconds. start
 * stores the values and runs a one-second redraw loop. updateTimer only changes the values, and
 * the next redraw picks them up. The loop ends once no time remains or the view leaves the window.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Countdown ring of a burn-after-reading message: flameSecond seconds from viewedAt (ms). Redraws
 * every second until the time is up.
 */
public class SecretDeleteTimer extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int flameSecond;
    private long viewedAt;
    public String clientMsgNo;
    private int sizeDp = 35;

    /**
     * Redraws, then posts itself again after 1000 ms only while time remains, so the loop ends by
     * itself at zero.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            invalidate();
            if (remainingMillis() > 0) {
                postDelayed(this, 1000);
            }
        }
    };

    public SecretDeleteTimer(Context context) {
        this(context, null);
    }

    public SecretDeleteTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4f);
        ringPaint.setColor(0xFFFFFFFF);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSize(int dp) {
        this.sizeDp = dp;
        // The text size is one third of the view size in pixels.
        textPaint.setTextSize(dp * getResources().getDisplayMetrics().density / 3f);
        invalidate();
    }

    public void start(int flameSecond, long viewedAt, String clientMsgNo) {
        updateTimer(flameSecond, viewedAt, clientMsgNo);
        // Removes any pending tick first, so calling start again never runs two loops.
        removeCallbacks(tick);
        post(tick);
    }

    /**
     * Does not post a tick, so a stopped loop stays stopped until start is called.
     */
    public void updateTimer(int flameSecond, long viewedAt, String clientMsgNo) {
        this.flameSecond = flameSecond;
        this.viewedAt = viewedAt;
        this.clientMsgNo = clientMsgNo;
    }

    public long remainingMillis() {
        // Returns 0 when either value is unset, which draws an empty ring and "0".
        if (flameSecond <= 0 || viewedAt <= 0) {
            return 0;
        }
        // Example: flameSecond 10 and a current time 3500 ms after viewedAt give 10000 - 3500 =
        // 6500 ms. The result never goes below 0.
        return Math.max(0, viewedAt + flameSecond * 1000L - System.currentTimeMillis());
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (flameSecond <= 0) {
            return;
        }
        float inset = ringPaint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // The share of time left sets the sweep: 6500 of 10000 ms draws 234 degrees clockwise from
        // the top.
        float fraction = remainingMillis() / (flameSecond * 1000f);
        canvas.drawArc(oval, -90, 360f * fraction, false, ringPaint);
        // Rounds up, so 6500 ms shows 7 and "1" stays until the time is fully used up.
        long seconds = (remainingMillis() + 999) / 1000;
        canvas.drawText(String.valueOf(seconds), getWidth() / 2f,
                getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
