/*
 * Reserves room for its text plus padding on both sides, and paints a rounded rectangle behind the
 * text before drawing the text over it.
 */
package app.dialog;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text on a rounded background of the given colour, corner radius and horizontal padding.
 */
public final class RoundBgSpan extends ReplacementSpan {
    private final int bgColor;
    private final int radius;
    private final int padding;

    public RoundBgSpan(int bgColor, int radius, int padding) {
        this.bgColor = bgColor;
        this.radius = radius;
        this.padding = padding;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Width is the measured text, rounded, plus both paddings; for example, 40.4 px of text
        // with padding 6 gives 52. fm is left untouched, so the line height does not change.
        return Math.round(paint.measureText(text, start, end)) + padding * 2;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The paint belongs to the text layout, so its colour is saved and restored around the
        // background fill; otherwise the text and later spans would draw in bgColor.
        int color = paint.getColor();
        float width = paint.measureText(text, start, end) + padding * 2;
        // The background fills the full line height from top to bottom, not just the glyphs.
        RectF rect = new RectF(x, top, x + width, bottom);
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(color);
        canvas.drawText(text, start, end, x + padding, y, paint);
    }
}
