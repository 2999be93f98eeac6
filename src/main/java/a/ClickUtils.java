package a;

import android.os.SystemClock;
import android.view.View;

/**
 * Click helper: a listener set through it ignores taps that come within 500 ms of the last one.
 */
public final class ClickUtils {
    private static final long INTERVAL_MS = 500L;

    private ClickUtils() {
    }

    public static void setDebouncedListener(View view, View.OnClickListener listener) {
        if (view == null) return;
        final long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - last[0] < INTERVAL_MS) return;
            last[0] = now;
            if (listener != null) listener.onClick(v);
        });
    }
}
