/*
 * Rectangle and size arithmetic: rounding up to a power of two, scaling one rectangle to fit
 * centred inside another, and working out the scale and shift that make a content rectangle cover
 * a display rectangle. The fit calculation reuses a shared static matrix and returns its answer as
 * a HomingState.
 */
package geometry;

import android.graphics.Matrix;
import android.graphics.RectF;

import ui.homing.HomingState;

public abstract class RectMath {
    /**
     * computeFitTransform overwrites this matrix with setScale on every call, so it holds the last
     * scale set there.
     */
    public static final Matrix IDENTITY_MATRIX = new Matrix();

    /**
     * Doubles power once for each halving of i, then doubles it once more unless i was already a
     * power of two. For example 5 becomes 8 and 4 stays 4; 1 returns 1, and 0 or any negative
     * input returns 2.
     */
    public static int nextPowerOfTwo(int i) {
        int power = 1;
        int remaining = i;
        while (remaining > 1) {
            remaining >>= 1;
            power <<= 1;
        }
        return power == i ? power : power << 1;
    }

    // Scales rectOut to fit inside rectIn (with a 60px margin on large sides) and centres it there
    public static void fitRectInto(RectF rectIn, RectF rectOut) {
        // If either rectangle is empty, rectOut is left unchanged.
        if (rectIn.isEmpty() || rectOut.isEmpty()) {
            return;
        }
        float width = rectIn.width();
        float[] fArr = width < 120.0f ? new float[]{0.0f, 0.0f} : new float[]{60.0f, 60.0f};
        float height = rectIn.height();
        if (height < 120.0f) {
            fArr[1] = 0.0f;
        } else {
            fArr[1] = 60.0f;
        }
        float width2 = (width - fArr[0]) - fArr[0];
        float height2 = (height - fArr[1]) - fArr[1];
        // The smaller ratio makes both sides fit. For example, rectIn 1000x500 and rectOut 200x100
        // leave 880x380 after the margins, giving min(4.4, 3.8) = 3.8 and a rectOut of 760x380.
        float min = Math.min(width2 / rectOut.width(), height2 / rectOut.height());
        rectOut.set(0.0f, 0.0f, rectOut.width() * min, rectOut.height() * min);
        // Both margin terms are zero, so the offset only moves rectOut's centre onto rectIn's
        // centre.
        rectOut.offset(((fArr[0] - fArr[0]) / 2.0f) + (rectIn.centerX() - rectOut.centerX()), ((fArr[1] - fArr[1]) / 2.0f) + (rectIn.centerY() - rectOut.centerY()));
    }

    public static HomingState computeFitTransform(RectF displayRect, RectF contentRect, float defaultScale, float defaultY) {
        HomingState base = new HomingState(0.0f, 0.0f, 1.0f, 0.0f);
        // If the content already contains the display rectangle, the base state is returned with
        // scale 1 and no shift.
        if (!contentRect.contains(displayRect)) {
            // Scale up just enough for the content to cover the display rect
            if (contentRect.width() < displayRect.width() || contentRect.height() < displayRect.height()) {
                // The larger ratio makes both sides cover. For example, a display of 100x100 and
                // content of 50x80 give max(2, 1.25) = 2.
                float scaleRatio = Math.max(displayRect.width() / contentRect.width(), displayRect.height() / contentRect.height());
                base.scale = scaleRatio;
            }
            RectF updatedRect = new RectF();
            Matrix matrix = IDENTITY_MATRIX;
            // The scale pivots on the point (defaultScale, defaultY), and the scaled content is
            // written to updatedRect.
            matrix.setScale(base.scale, base.scale, defaultScale, defaultY);
            matrix.mapRect(updatedRect, contentRect);
            
            // Per axis, one edge is corrected: a gap on the left or top takes priority, and
            // otherwise a shortfall on the right or bottom is closed.
            if (updatedRect.left > displayRect.left) {
                base.x += displayRect.left - updatedRect.left;
            } else if (updatedRect.right < displayRect.right) {
                base.x += displayRect.right - updatedRect.right;
            }
            
            if (updatedRect.top > displayRect.top) {
                base.y += displayRect.top - updatedRect.top;
            } else if (updatedRect.bottom < displayRect.bottom) {
                base.y += displayRect.bottom - updatedRect.bottom;
            }
        }
        return base;
    }
}
