package app.clicks;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on only when the previous accepted click is at least 500 ms old, so a fast
 * double tap acts once.
 */
public abstract class ClickUtils {
    public static long lastClickTime;

    public static void handle(View view, View.OnClickListener listener) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < 500) {
            return;
        }
        lastClickTime = now;
        listener.onClick(view);
    }
}
