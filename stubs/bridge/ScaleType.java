// Stand-in for Fresco's ScalingUtils.ScaleType: maps child bounds into parent bounds.
package bridge;

import android.graphics.Matrix;
import android.graphics.Rect;

public interface ScaleType {
    /** Fills outTransform so that a child of the size lands in parentBounds; focus is 0..1. */
    Matrix getTransform(Matrix outTransform, Rect parentBounds, int childWidth, int childHeight,
                        float focusX, float focusY);
}
