package theme;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Shared drawing helpers for themed widgets.
 */
public abstract class PaintHolder {
    /** A solid rounded rectangle in color with the given corner radius in px. */
    public static Drawable createButtonBackground(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }
}
