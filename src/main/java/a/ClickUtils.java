package a;

import android.view.View;

/**
 * Click helper: a listener set through it goes through the app's single-click guard
 * (click.ClickUtils.bind).
 */
public final class ClickUtils {
    private ClickUtils() {
    }

    public static void setDebouncedListener(View view, View.OnClickListener listener) {
        click.ClickUtils.bind(view, listener);
    }
}
