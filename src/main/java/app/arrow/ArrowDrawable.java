/*
 * Draws a filled downward-pointing arrow that scales with the drawable's bounds. The outline path
 * is rebuilt only when the width or height differs from the last draw; otherwise the cached path
 * is painted again. Stroke thickness is taken from the width alone, so a non-square bound
 * stretches the head vertically but keeps the shaft width.
 */
package app.arrow;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import drawing.PaintedDrawable;

public final class ArrowDrawable extends PaintedDrawable {

    /**
     * Size the cached path was built for; both start at 0, so the first draw with non-empty bounds
     * builds the path, while zero-size bounds leave it empty.
     */
    public int lastWidth;
    public int lastHeight;
    public final Path path;

    public ArrowDrawable() {
        super(1);
        lastWidth = 0;
        lastHeight = 0;
        path = new Path();
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        if (lastWidth != width || lastHeight != height) {
            // Integer arithmetic, so the thickness truncates: width 225 gives 30, width 100 gives
            // 13 (3000 / 225 = 13.33).
            int strokeWidth = (width * 30) / 225;
            // the path is only recalculated when the bounds change
            Path path = this.path;
            path.reset();
            // downward arrow: tip at the bottom center, shaft up to the top edge
            float diagonalOffset = ((float) strokeWidth) * 0.70710677f;
            float centerX = ((float) width) / 2.0f;
            float bottom = (float) height;
            path.moveTo(centerX, bottom);

            float halfStroke = ((float) strokeWidth) / 2.0f;
            float centerY = bottom / 2.0f;
            path.lineTo(0.0f, centerY);
            float shoulderY = centerY - diagonalOffset;
            // Inner corner of the left barb, one diagonal offset in and up from the left tip at
            // mid-height.
            path.lineTo(diagonalOffset, shoulderY);
            float shaftLeft = centerX - halfStroke;
            // Where the shaft meets the head: stroke / 0.7071 is stroke times root two, so width
            // and height 225 with stroke 30 give 225 - 42.43 - 15 = 167.57.
            float shaftBottom = (bottom - (((float) strokeWidth) / 0.70710677f)) - halfStroke;
            path.lineTo(shaftLeft, shaftBottom);
            path.lineTo(shaftLeft, 0.0f);

            float shaftRight = centerX + halfStroke;
            path.lineTo(shaftRight, 0.0f);
            path.lineTo(shaftRight, shaftBottom);
            path.lineTo(((float) width) - diagonalOffset, shoulderY);
            path.lineTo((float) width, centerY);
            path.close();
            // Recorded only after a full rebuild, so the next draw at the same size skips straight
            // to drawing.
            lastWidth = width;
            lastHeight = height;
        }
        // draw the arrow
        canvas.drawPath(path, (Paint) paint);
    }
}
