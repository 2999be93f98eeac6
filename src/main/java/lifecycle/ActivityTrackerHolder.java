package lifecycle;

import app.core.ActivityTracker;
import app.core.AppContextHolder;

/**
 * Gives access to the shared current-screen tracker (the same one AppContextHolder keeps).
 */
public final class ActivityTrackerHolder {
    public static final ActivityTracker tracker = AppContextHolder.tracker;

    private ActivityTrackerHolder() {
    }
}
