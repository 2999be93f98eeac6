/*
 * Fills its whole bounds with a fixed translucent light grey through a rounded-rectangle path
 * whose four corner radii come from setCornerRadii; the view itself does no blurring.
 */
package com.chat.base.views.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Frosted cover over a burn-after-reading image, with rounded corners. */
public class ShapeBlurView extends View {
    /**
     * Two entries per corner, x radius then y radius, in the top-left, top-right, bottom-right,
     * bottom-left order that Path.addRoundRect reads.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeBlurView(Context context) {
        this(context, null);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xE6D8D8D8);
    }

    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        // The path is rebuilt on every draw so a new size or new radii take effect; reset drops
        // the previous shape first.
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
