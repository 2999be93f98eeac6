package app.ui;

import android.view.View;

/**
 * Click helper: hands a tap to the listener through the app's single-click guard (click.ClickUtils).
 */
public final class ClickUtils {
    private ClickUtils() {
    }

    public static void handleClick(View view, View.OnClickListener listener) {
        click.ClickUtils.handleClick(view, listener);
    }
}
