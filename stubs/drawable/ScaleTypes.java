// Stand-in for Fresco's ScalingUtils scale types: centre-crop and centre-inside.
package drawable;

import android.graphics.Matrix;
import android.graphics.Rect;

import bridge.ScaleType;

public final class ScaleTypes implements ScaleType {
    public static final ScaleTypes CENTER_CROP = new ScaleTypes(true);
    public static final ScaleTypes CENTER_INSIDE = new ScaleTypes(false);
    /** Default for the actual image. */
    public static final ScaleTypes DEFAULT = CENTER_CROP;
    /** Default for placeholders. */
    public static final ScaleTypes DEFAULT_PLACEHOLDER = CENTER_INSIDE;

    private final boolean crop;

    private ScaleTypes(boolean crop) {
        this.crop = crop;
    }

    @Override
    public Matrix getTransform(Matrix outTransform, Rect parentBounds, int childWidth, int childHeight,
                               float focusX, float focusY) {
        float sx = parentBounds.width() / (float) childWidth;
        float sy = parentBounds.height() / (float) childHeight;
        float scale = crop ? Math.max(sx, sy) : Math.min(Math.min(sx, sy), 1.0f);
        float dx = parentBounds.left + (parentBounds.width() - childWidth * scale) * 0.5f;
        float dy = parentBounds.top + (parentBounds.height() - childHeight * scale) * 0.5f;
        outTransform.setScale(scale, scale);
        outTransform.postTranslate(Math.round(dx), Math.round(dy));
        return outTransform;
    }

    @Override
    public String toString() {
        return crop ? "center_crop" : "center_inside";
    }
}
