package drawing;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws its shape with one paint; alpha, colour filter and colour go to that paint.
 */
public abstract class PaintedDrawable extends Drawable {
    public final Paint paint;

    /** flags are Paint flags, e.g. 1 for anti-aliasing. */
    public PaintedDrawable(int flags) {
        this.paint = new Paint(flags);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        if (paint.getAlpha() != alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
