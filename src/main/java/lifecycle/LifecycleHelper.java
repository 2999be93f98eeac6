package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the app's activities through {@link #callbacks} (registered with the Application): how
 * many are started, which one is resumed, and whether the app is in the foreground. callback is
 * the handler the app attaches before registering.
 */
public final class LifecycleHelper {
    public final int kind;
    public Object callback;
    private int startedCount;
    private WeakReference<Activity> resumed = new WeakReference<>(null);

    public final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumed = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (resumed.get() == activity) resumed = new WeakReference<>(null);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (startedCount > 0) startedCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public LifecycleHelper(int kind) {
        this.kind = kind;
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    public Activity getResumedActivity() {
        return resumed.get();
    }
}
