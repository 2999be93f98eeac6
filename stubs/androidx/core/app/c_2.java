// Stand-in for androidx core's ActivityRecreator lifecycle-check callbacks (obfuscated name).
package androidx.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Watches the activity being recreated: notes when it starts and when it is destroyed. */
public class c_2 implements Application.ActivityLifecycleCallbacks {
    public Object a;
    public boolean started;
    public boolean destroyed;

    public c_2(Activity activity) {
        this.a = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (a == activity) started = true;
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
    public void onActivityDestroyed(Activity activity) {
        if (a == activity) {
            a = null;
            destroyed = true;
        }
    }
}
