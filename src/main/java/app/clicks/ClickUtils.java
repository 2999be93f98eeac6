package app.clicks;

import android.view.View;

/**
 * Passes a click on through the app's single-click guard (click.ClickUtils), so a fast double tap
 * acts once.
 */
public abstract class ClickUtils {
    public static void handle(View view, View.OnClickListener listener) {
        click.ClickUtils.handleClick(view, listener);
    }
}
