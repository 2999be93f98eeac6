package click;

import android.os.SystemClock;
import android.view.View;

/**
 * Click helpers: bind sets a listener that ignores taps within 500 ms of the last one;
 * singleClick runs a listener for one tap unless another went through less than 500 ms before.
 */
public final class ClickUtils {
    private static final long INTERVAL_MS = 500L;
    private static long lastClick;

    private ClickUtils() {
    }

    public static void bind(View view, View.OnClickListener listener) {
        if (view == null) return;
        view.setOnClickListener(v -> singleClick(v, listener));
    }

    public static void singleClick(View view, View.OnClickListener listener) {
        long now = SystemClock.elapsedRealtime();
        // a clock that started again (a new process's) never holds a tap back
        if (now >= lastClick && now - lastClick < INTERVAL_MS) return;
        lastClick = now;
        if (listener != null) listener.onClick(view);
    }

    /** Runs listener for a tap on view, debounced like singleClick. */
    public static void performClick(View view, View.OnClickListener listener) {
        singleClick(view, listener);
    }

    /** Hands a tap on view to listener, debounced like singleClick. */
    public static void handleClick(View view, View.OnClickListener listener) {
        singleClick(view, listener);
    }
}
