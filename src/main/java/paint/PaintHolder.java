package paint;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Drawable tinting helper.
 */
public final class PaintHolder {
    private PaintHolder() {
    }

    /** Tints the drawable with color (SRC_IN keeps its shape); null is ignored. */
    public static void applyTint(Drawable drawable, int color) {
        if (drawable == null) {
            return;
        }
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }
}
