package tracker;

import android.app.Activity;

/**
 * Tracks the activity currently in front; null when none is.
 */
public final class AppContextHolder {
    public static final AppContextHolder activityTracker = new AppContextHolder();

    public Activity currentActivity;
    /** The front screen's resource tracker. */
    public static final ActivityTracker tracker = new ActivityTracker();

    public Activity getCurrentActivity() {
        return currentActivity;
    }
}
