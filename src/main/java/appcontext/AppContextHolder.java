package appcontext;

import android.content.Context;

import appref.ContextHolder;

import appref.ContextHolder;

/**
 * Holds the application context once the app has started (the running application's unless one was
 * set); null before that.
 */
public final class AppContextHolder {
    public static final AppContextHolder instance = new AppContextHolder();
    /** Same object as instance. */
    public static final AppContextHolder INSTANCE = instance;

    public Context context;

    /** When true, the next resume of the app shows the lock screen (cleared while picking media). */
    public boolean lockOnResume;

    public Context getContext() {
        return context != null ? context : ContextHolder.context();
    }
}
