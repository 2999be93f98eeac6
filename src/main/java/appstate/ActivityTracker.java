package appstate;

import android.app.Activity;

/**
 * Foreground flag and current screen (from the shared activity stack).
 */
public final class ActivityTracker {
    public volatile boolean foreground;

    public Activity getCurrentActivity() {
        return activities.ActivityTracker.stack.currentActivity();
    }
}
