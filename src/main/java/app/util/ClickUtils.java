package app.util;

import android.view.View;

/**
 * Click helper for list rows: passes the tap on unless another tap went through within the last
 * 500 ms (the shared app-wide window of click.ClickUtils).
 */
public final class ClickUtils {
    private ClickUtils() {
    }

    public static void handleClick(View view, View.OnClickListener listener) {
        click.ClickUtils.handleClick(view, listener);
    }
}
