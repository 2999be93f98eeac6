package app.context;

import android.content.Context;

/** Answers the screen currently shown, from the shared activity stack. */
public final class AppContextHolder {
    public static final AppContextHolder instance = new AppContextHolder();

    private AppContextHolder() {
    }

    public Context getCurrentContext() {
        return activities.ActivityTracker.stack.currentActivity();
    }
}
