// Stand-in for the floating-window library's lifecycle watcher: counts resumed activities and tells its callback.
package floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class FloatLifecycle extends BroadcastReceiver implements Application.ActivityLifecycleCallbacks {
    /** Number of lifecycle watchers created. */
    public static int count;

    /** Told when the app comes to the front (show) or leaves it (hide). */
    public interface Listener {
        void onShow();

        void onHide();
    }

    public Object callback;
    public Handler handler;
    private int resumed;

    private void tell(boolean show) {
        if (callback instanceof Listener) {
            if (show) ((Listener) callback).onShow(); else ((Listener) callback).onHide();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Closing system dialogs (home key) sends the app to the background.
        tell(false);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
        tell(true);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed--;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (resumed <= 0) tell(false);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
