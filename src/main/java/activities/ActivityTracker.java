/*
 * Keeps weak references to activities in creation order. onActivityCreated adds an activity and
 * onActivityDestroyed drops it, so currentActivity can return the newest one that is still alive
 * and not finishing. All three methods synchronize on the same instance, so the list is read and
 * changed under one lock.
 */
package activities;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Stack of live activities; {@link #stack} is the shared one. Registered as lifecycle callbacks,
 * it keeps each created activity until it is destroyed and answers the top one.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityTracker stack = new ActivityTracker();

    private final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();

    /**
     * Scans from the end of the list, so if A and then B were created and B is finishing, the
     * answer is A. Returns null when the list is empty or every entry is cleared or finishing.
     */
    public synchronized Activity currentActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a != null && !a.isFinishing()) return a;
        }
        return null;
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        // Walks backward so that remove(i) never shifts an entry still to be visited. The same
        // pass also prunes references whose activity was already collected.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) activities.remove(i);
        }
    }
}
