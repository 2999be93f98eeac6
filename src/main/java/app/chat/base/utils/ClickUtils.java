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
        // a clock that started again (a new process's) never holds a tap back
        if (now >= lastClick && now - lastClick < INTERVAL_MS) return;
        lastClick = now;
        if (listener != null) listener.onClick(view);
    }
}
