// Stand-in for Fresco's Rounded: a drawable whose corners, border and padding can be set.
package drawable;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public interface Rounded {
    /** The outline for bounds, inset by padding: a circle, or a rect with the given radii. */
    static Path outline(Rect bounds, boolean circle, float[] radii, float padding) {
        Path path = new Path();
        RectF rect = new RectF(bounds);
        rect.inset(padding, padding);
        if (circle) {
            path.addCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2f, Path.Direction.CW);
        } else if (radii != null) {
            path.addRoundRect(rect, radii, Path.Direction.CW);
        } else {
            path.addRect(rect, Path.Direction.CW);
        }
        return path;
    }

    void setCircle(boolean circle);

    /** Eight radii, two per corner (x, y), clockwise from the top left; null for square corners. */
    void setRadii(float[] radii);

    void setBorder(float width, int color);

    void setPadding(float padding);

    /** Border width stays in pixels whatever the drawable's scale. */
    void resetBorderScaling();

    /** Drops any paint filter set on the drawable. */
    void resetPaintFilter();
}
