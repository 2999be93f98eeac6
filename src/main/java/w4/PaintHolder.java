package w4;

import android.graphics.Paint;

/** A shared anti-aliased Paint for small custom drawing. */
public final class PaintHolder {
    public static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private PaintHolder() {
    }
}
