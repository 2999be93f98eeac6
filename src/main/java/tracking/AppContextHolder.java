package tracking;

import android.app.ActivityThread;
import android.app.Application;

/**
 * Holds the activity tracker, registered with the running application when first loaded.
 */
public final class AppContextHolder {
    public static final ActivityTracker tracker = new ActivityTracker();

    static {
        Application app = ActivityThread.currentApplication();
        if (app != null) app.registerActivityLifecycleCallbacks(tracker);
    }

    private AppContextHolder() {
    }
}
