package app.chat.base.utils;

import android.view.View;

/**
 * Single-click helper: runs the listener for a tap through the app's single-click guard
 * (click.ClickUtils).
 */
public final class ClickUtils {
    private ClickUtils() {
    }

    public static void singleClick(View view, View.OnClickListener listener) {
        click.ClickUtils.singleClick(view, listener);
    }
}
