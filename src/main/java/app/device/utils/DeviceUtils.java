package app.device.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * System bar checks and screen sizes for the insets measurements.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** True when the app area is smaller than the real display, i.e. a navigation bar takes space. */
    public static boolean isNavigationBarShown(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return false;
        }
        Display display = wm.getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics shown = new DisplayMetrics();
        display.getRealMetrics(real);
        display.getMetrics(shown);
        return real.heightPixels > shown.heightPixels || real.widthPixels > shown.widthPixels;
    }

    /** False when the window, or its decor view, asks for fullscreen. */
    @SuppressWarnings("deprecation")
    public static boolean isStatusBarShown(Context context, Window window) {
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0) {
            return false;
        }
        return (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0;
    }

    /** Height of the window's visible frame: the screen without status and navigation bars. */
    public static int getScreenWithoutSystemUiHeight(Window window) {
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.height();
    }
}
