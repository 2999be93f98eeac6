// Stand-in for Fresco's RoundedColorDrawable: a solid colour inside a rounded outline, with an optional border.
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class RoundedColorDrawable extends Drawable implements Rounded {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color;
    private int alpha = 255;
    private boolean circle;
    private float[] radii;
    private float borderWidth;
    private int borderColor;
    private float padding;

    public RoundedColorDrawable(int color) {
        this.color = color;
    }

    @Override
    public void draw(Canvas canvas) {
        int a = ((color >>> 24) * alpha) / 255;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor((color & 0x00ffffff) | (a << 24));
        canvas.drawPath(Rounded.outline(getBounds(), circle, radii, padding), paint);
        if (borderWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            canvas.drawPath(Rounded.outline(getBounds(), circle, radii, borderWidth / 2f), paint);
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
        borderColor = color;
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
        paint.setColorFilter(null);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    /**
     * Always translucent here; Fresco derives opacity from the colour's alpha times the drawable
     * alpha, so a fully opaque colour reports opaque.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
