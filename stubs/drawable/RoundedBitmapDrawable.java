// Stand-in for Fresco's RoundedBitmapDrawable: a bitmap drawn through a rounded outline, with an optional border.
package drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

public class RoundedBitmapDrawable extends BitmapDrawable implements Rounded {
    private final Paint shaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean circle;
    private float[] radii;
    private float borderWidth;
    private float padding;

    public RoundedBitmapDrawable(Resources res, Bitmap bitmap, Paint paint) {
        super(res, bitmap);
        if (paint != null) getPaint().set(paint);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    private boolean isRounded() {
        return circle || radii != null || borderWidth > 0 || padding > 0;
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = getBitmap();
        if (!isRounded() || bitmap == null) {
            super.draw(canvas);
            return;
        }
        Rect bounds = getBounds();
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Each axis is stretched separately to the bounds, ignoring aspect ratio; Fresco instead
        // maps the shader through the transform of its parent drawables.
        matrix.setScale(bounds.width() / (float) bitmap.getWidth(), bounds.height() / (float) bitmap.getHeight());
        matrix.postTranslate(bounds.left, bounds.top);
        shader.setLocalMatrix(matrix);
        shaderPaint.setShader(shader);
        shaderPaint.setAlpha(getPaint().getAlpha());
        shaderPaint.setColorFilter(getPaint().getColorFilter());
        canvas.drawPath(Rounded.outline(bounds, circle, radii, padding), shaderPaint);
        if (borderWidth > 0) {
            canvas.drawPath(Rounded.outline(bounds, circle, radii, borderWidth / 2f), borderPaint);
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
        getPaint().setColorFilter(null);
    }
}
