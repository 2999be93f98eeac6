/*
 * Clips the image to a rounded rectangle with its own radius for each corner. After that it can
 * draw an outline along the same path. Each setter stores a value and calls invalidate, and onDraw
 * rebuilds the clip path from the current size on every frame.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Image view with per-corner rounding and an optional outline. */
public class FilterImageView extends ImageView {
    /**
     * Holds four x/y radius pairs in the order Path.addRoundRect reads them: top-left, top-right,
     * bottom-right, bottom-left. Each corner gets equal x and y.
     */
    private final float[] radii = new float[8];
    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FilterImageView(Context context) {
        this(context, null);
    }

    public FilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        // A width of 0 means no outline, because onDraw only strokes when the width is above 0.
        strokePaint.setStrokeWidth(0f);
    }

    public void setCornerRadii(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        invalidate();
    }

    public void setAllCorners(int radius) {
        setCornerRadii(radius, radius, radius, radius);
    }

    public void setStrokeWidth(float width) {
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setStrokeColor(ColorStateList colors) {
        // Only the list's default color is used, so pressed or other state colors have no effect.
        strokePaint.setColor(colors.getDefaultColor());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rect follows the current view size, so a resize gives new rounded corners on the
        // next draw.
        rect.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        // The outline is drawn after restore, so it is not limited by the rounded clip.
        if (strokePaint.getStrokeWidth() > 0) {
            canvas.drawPath(clip, strokePaint);
        }
    }
}
