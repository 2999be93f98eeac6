package appcontext;

import android.content.Context;

/**
 * Holds the application context once the app has started; null before that.
 */
public final class AppContextHolder {
    public static final AppContextHolder instance = new AppContextHolder();
    /** Same object as instance. */
    public static final AppContextHolder INSTANCE = instance;

    public Context context;

    /** When true, the next resume of the app shows the lock screen (cleared while picking media). */
    public boolean lockOnResume;

    public Context getContext() {
        return context;
    }
}
