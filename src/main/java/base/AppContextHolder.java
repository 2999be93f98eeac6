package base;

import android.content.Context;

/**
 * Gives the screen currently shown (from the shared activity stack) to code that shows toasts.
 */
public final class AppContextHolder {
    public static final AppContextHolder provider = new AppContextHolder();

    public Context currentContext() {
        return activities.ActivityTracker.stack.currentActivity();
    }
}
