/*
 * Draws one vertical line for each entry in levels, evenly spaced and centred on the view's
 * horizontal midline. The list and the running flag are public so other code can change them, and
 * onDraw is synchronized on the view.
 */
package com.chat.uikit.view.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;

/** Voice-recording wave: bars whose heights (levels) a worker thread shifts in while running. */
public class LineWaveVoiceView extends View {
    public final LinkedList<Integer> levels = new LinkedList<>();
    public volatile boolean running;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineWaveVoiceView(Context context) {
        this(context, null);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFF65835);
        paint.setStrokeWidth(4f);
        // The view starts with 20 bars of level 2, so it is filled before any level arrives.
        for (int i = 0; i < 20; i++) {
            levels.add(2);
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The spacing leaves a gap at both ends: 20 bars on a 210 px wide view give a step of 10,
        // with bars at x=10 through 200. Each bar reaches level/16 of the height above and below
        // the midline, so level 2 on a 160 px view is 20 px each way.
        float step = getWidth() / (float) (levels.size() + 1);
        float mid = getHeight() / 2f;
        int i = 1;
        for (Integer level : levels) {
            float h = level * getHeight() / 16f;
            canvas.drawLine(i * step, mid - h, i * step, mid + h, paint);
            i++;
        }
    }
}
