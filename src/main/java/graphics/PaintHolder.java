package graphics;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Theme facts that drawing code asks for.
 */
public final class PaintHolder {
    private PaintHolder() {
    }

    /** True when the system is in night (dark) mode. */
    public static boolean isDarkMode() {
        int night = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
