// Stand-in for Fresco's RoundedNinePatchDrawable: a nine-patch clipped to a rounded outline, with an optional border.
package drawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.NinePatchDrawable;

public class RoundedNinePatchDrawable extends ForwardingDrawable implements Rounded {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean circle;
    private float[] radii;
    private float borderWidth;
    private float padding;

    public RoundedNinePatchDrawable(NinePatchDrawable drawable) {
        super(drawable);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        if (circle || radii != null || padding > 0) {
            canvas.clipPath(Rounded.outline(getBounds(), circle, radii, padding));
        }
        super.draw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            canvas.drawPath(Rounded.outline(getBounds(), circle, radii, borderWidth / 2f), borderPaint);
        }
    }

    @Override
    public void setCircle(boolean circle) {
        this.circle = circle;
        invalidateSelf();
    }

    @Override
    public void setRadii(float[] radii) {
        this.radii = radii == null ? null : radii.clone();
        invalidateSelf();
    }

    @Override
    public void setBorder(float width, int color) {
        borderWidth = width;
        borderPaint.setStrokeWidth(width);
        borderPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void setPadding(float padding) {
        this.padding = padding;
        invalidateSelf();
    }

    @Override
    public void resetBorderScaling() {
    }

    @Override
    public void resetPaintFilter() {
        setColorFilter(null);
    }
}
