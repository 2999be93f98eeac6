package app.drawing;

import android.graphics.Paint;

/**
 * One anti-aliased Paint shared by list rows that draw or tint.
 */
public final class PaintHolder {
    public static final Paint sharedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private PaintHolder() {
    }
}
