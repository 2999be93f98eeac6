// Stand-in for Fresco's ScaleTypeDrawable: draws the wrapped drawable scaled by its scale type.
package drawable;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import bridge.ScaleType;

public class ScaleTypeDrawable extends ForwardingDrawable {
    public ScaleType scaleType;
    /** State the draw matrix was computed for; null forces a recompute. */
    public Object cachedState;
    public int childWidth;
    public int childHeight;
    public Matrix drawMatrix;

    public ScaleTypeDrawable(Drawable drawable) {
        super(drawable);
    }

    private void configureBounds() {
        Drawable child = getCurrent();
        Rect bounds = getBounds();
        childWidth = child == null ? 0 : child.getIntrinsicWidth();
        childHeight = child == null ? 0 : child.getIntrinsicHeight();
        cachedState = scaleType;
        if (child == null) return;
        // Without an intrinsic size, or when it already fits exactly, the child fills the bounds.
        if (childWidth <= 0 || childHeight <= 0 || scaleType == null
                || (childWidth == bounds.width() && childHeight == bounds.height())) {
            child.setBounds(bounds);
            drawMatrix = null;
            return;
        }
        child.setBounds(0, 0, childWidth, childHeight);
        if (drawMatrix == null) drawMatrix = new Matrix();
        drawMatrix.reset();
        // The focus point is fixed at the centre here, while Fresco passes its settable focus
        // point, which defaults to the centre.
        scaleType.getTransform(drawMatrix, bounds, childWidth, childHeight, 0.5f, 0.5f);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        configureBounds();
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable child = getCurrent();
        if (child == null) return;
        if (cachedState != scaleType || childWidth != child.getIntrinsicWidth()
                || childHeight != child.getIntrinsicHeight()) {
            configureBounds();
        }
        if (drawMatrix != null) {
            int save = canvas.save();
            canvas.clipRect(getBounds());
            canvas.concat(drawMatrix);
            child.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            child.draw(canvas);
        }
    }
}
