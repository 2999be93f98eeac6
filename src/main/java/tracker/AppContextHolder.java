package tracker;

import android.app.Activity;

/**
 * Tracks the activity currently in front; null when none is.
 */
public final class AppContextHolder {
    public static final AppContextHolder activityTracker = new AppContextHolder();

    public Activity currentActivity;
    /** Same tracker; some callers read it under this name. */
    public static final AppContextHolder tracker = activityTracker;

    public Activity getCurrentActivity() {
        return currentActivity;
    }
}
