/*
 * Draws a white rectangle from the left edge sized by progress over max; applyProgress clamps the
 * value and requests a redraw.
 */
package selectbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin progress bar (for example the camera zoom level while zooming): fills progress/max of
 * its width.
 */
public class MultiSelectBar extends View {
    public float progress;
    public float max = 100f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MultiSelectBar(Context context) {
        this(context, null);
    }

    public MultiSelectBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    public static void applyProgress(MultiSelectBar bar, float progress) {
        // Clamps into 0..max: with max 100, progress 150 stores 100.
        bar.progress = Math.max(0f, Math.min(progress, bar.max));
        bar.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A non-positive max draws nothing; width 200, progress 25, max 100 fills 50 px.
        float width = max <= 0 ? 0 : getWidth() * progress / max;
        canvas.drawRect(0, 0, width, getHeight(), paint);
    }
}
