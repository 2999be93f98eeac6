package util;

import android.view.View;

import androidx.camera.core.impl.utils.executor.a_2;

/**
 * Shared helpers: debounced clicks (the app-wide 500 ms window of click.ClickUtils), the direct
 * executor, and the source name sent for an audio track.
 */
public final class ClickUtils {
    private static final a_2 DIRECT = new a_2(0);

    private ClickUtils() {
    }

    public static void handleClick(View view, View.OnClickListener listener) {
        click.ClickUtils.handleClick(view, listener);
    }

    public static void handle(View view, View.OnClickListener listener) {
        handleClick(view, listener);
    }

    /** Runs each command at once on the calling thread. */
    public static a_2 executor() {
        return DIRECT;
    }

    /** The source name of an audio track ("mic" unless the source says otherwise). */
    public static String audioSourceName(Object source) {
        return source == null ? "mic" : String.valueOf(source);
    }
}
