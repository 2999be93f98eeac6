/*
 * Image span that paints a solid rectangle behind its drawable and places the drawable by vertical
 * alignment within the line. getSize reports the drawable's right edge as the span width and
 * rewrites the line's font metrics so the line grows to fit the image. getSize caches the drawable
 * through a weak reference, while draw fetches it anew each time. Subclasses must supply onClick.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * 可点击图片跨度。
 */
public abstract class ClickableImageSpan extends ImageSpan {

    public String label; // 跨度标签

    /**
     * A value of 0 is fully transparent ARGB, so the rectangle is invisible until a color is set.
     */
    public int backgroundColor = 0;
    public int leftPadding;
    public int rightPadding;

    /**
     * Raw weak reference filled by getSize; when the drawable has been collected, getSize fetches
     * it again and re-caches it.
     */
    public WeakReference drawableRef; // 缓存对Drawable的弱引用。

    public ClickableImageSpan(BitmapDrawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    public ClickableImageSpan(@NonNull Context context, String label, int paddingLeft, int paddingRigth, Bitmap bitmap) {
        // This constructor always aligns the image to the line bottom.
        super(context, bitmap, ALIGN_BOTTOM);
        this.label = label;
        this.leftPadding = paddingLeft;
        this.rightPadding = paddingRigth;
    }

    public abstract void onClick(View v);

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        float transY;

        switch (mVerticalAlignment) {
            case ALIGN_BASELINE -> transY = y - rect.height();
            case ALIGN_BOTTOM -> transY = bottom - rect.height();
            // Alignment 4 centers the image between top and bottom. For example, top 0, bottom 60
            // and height 40 give transY = 0 + (60 - 0 - 40) / 2 = 10.
            case 4 -> transY = top + ((bottom - top - rect.height()) / 2);
            // Alignment 3 pins the image to the line top.
            case 3 -> transY = top;
            default -> transY = bottom - rect.height();
        }
        canvas.save();
        // The passed-in paint's color is changed here; canvas.save does not cover paint state.
        paint.setColor(backgroundColor); //背景颜色
        // The rectangle spans from x to x plus the drawable's right bound, over the full line
        // height from top to bottom.
        canvas.drawRect(x, top, x + drawable.getBounds().right, bottom, paint); //进行绘制
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = null;
        if (drawableRef != null) {
            d = (Drawable) drawableRef.get();
        }
        if (d == null) {
            d = getDrawable();
            drawableRef = new WeakReference<>(d);
        }

        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetrics pfm = paint.getFontMetrics();
            // top and bottom are the extra leading beyond ascent and descent; they are reapplied
            // so the line keeps that spacing around the image.
            float top = pfm.top - pfm.ascent;
            float bottom = pfm.bottom - pfm.descent;

            int drHeight = rect.height();

            switch (mVerticalAlignment) {
                case ImageSpan.ALIGN_BASELINE: {
                    // On the baseline, the whole image sits above it, so ascent becomes minus the
                    // image height.
                    fm.ascent = -drHeight;
                    fm.top = (int) (fm.ascent + top);
                    break;
                }
                case 3: {
                    // For top alignment, the image starts at the text ascent, so descent is pushed
                    // down to ascent plus the image height.
                    fm.descent = (int) (drHeight + pfm.ascent);
                    fm.bottom = (int) (drHeight + pfm.ascent + bottom);
                    break;
                }
                case 4: {
                    // pfm_ is the midpoint between ascent and descent. With ascent -30 and descent
                    // 10 it is 10 - 40/2 = -10, so a 40px image gets ascent -30 and descent 10.
                    float pfm_ = pfm.descent - (pfm.descent - pfm.ascent) / 2;
                    int upDistance = drHeight / 2;
                    fm.ascent = (int) (pfm_ - upDistance);
                    fm.top = (int) (pfm_ - upDistance + top);
                    fm.descent = (int) (pfm_ + upDistance);
                    fm.bottom = (int) (pfm_ + upDistance + bottom);
                    break;
                }
                default: {
                    // The default case, which also covers bottom alignment, puts the image's
                    // bottom on the text descent.
                    fm.ascent = (int) (pfm.descent - drHeight);
                    fm.top = (int) (pfm.descent - drHeight + top);
                }
            }
        }

        // The width is bounds.right rather than the bounds width, so a non-zero left bound adds to
        // the space taken.
        return rect.right;
    }

}
