package theme;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.widget.ImageView;
import core.AppHolder;

/**
 * Shared drawing helpers for themed widgets.
 */
public abstract class PaintHolder {
    /** Shared anti-aliased paint for themed drawing. */
    public static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Shared paint for list decorations (same object as paint). */
    public static final Paint sharedPaint = paint;

    /**
     * Applies the saved theme setting: "dark" and "light" force night mode on or off; anything else
     * ("default") follows the system.
     */
    public static void applyTheme(String theme) {
        int mode;
        if ("dark".equals(theme)) {
            mode = UiModeManager.MODE_NIGHT_YES;
        } else if ("light".equals(theme)) {
            mode = UiModeManager.MODE_NIGHT_NO;
        } else {
            mode = UiModeManager.MODE_NIGHT_AUTO;
        }
        Context context = AppHolder.instance.getContext();
        if (context == null) return;
        UiModeManager manager =
                (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (manager == null) return;
        if (Build.VERSION.SDK_INT >= 31) {
            manager.setApplicationNightMode(mode);
        } else {
            manager.setNightMode(mode);
        }
    }

    /** A solid rounded rectangle in color with the given corner radius in px. */
    public static Drawable createButtonBackground(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    /** Colour of the press ripple on plain icons (translucent black). */
    public static int rippleColor() {
        return 0x1A000000;
    }

    /**
     * A press ripple in color: maskType 1 draws it unbounded around the view (icons), any other
     * type within the view's bounds; a radius above 0 (px) fixes the ripple size.
     */
    public static Drawable createRipple(int color, int maskType, int radius) {
        RippleDrawable ripple = new RippleDrawable(
                ColorStateList.valueOf(color), null,
                maskType == 1 ? null : new ColorDrawable(0xFFFFFFFF));
        if (radius > 0) {
            ripple.setRadius(radius);
        }
        return ripple;
    }

    /** Tints imageView's drawable with the colour resource colorRes. */
    public static void setImageTint(Context context, ImageView imageView, int colorRes) {
        imageView.setColorFilter(context.getColor(colorRes), PorterDuff.Mode.SRC_IN);
    }
}
