package app.chat.base.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Single-click helper: runs the listener for a tap unless another tap went through less than
 * 500 ms before.
 */
public final class ClickUtils {
    private static final long INTERVAL_MS = 500L;
    private static long lastClick;

    private ClickUtils() {
    }

    public static void singleClick(View view, View.OnClickListener listener) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL_MS) return;
        lastClick = now;
        if (listener != null) listener.onClick(view);
    }
}
