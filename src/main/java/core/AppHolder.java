package core;

import android.app.ActivityThread;
import android.content.Context;

/**
 * Gives app code the application context: the one set with init, or else the running
 * application (null before it runs).
 */
public final class AppHolder {
    public static final AppHolder instance = new AppHolder();

    private Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        if (context != null) return context;
        try {
            return ActivityThread.currentApplication();
        } catch (NullPointerException noActivityThread) {
            // before the process has an activity thread (a test's set-up) there is no application yet
            return null;
        }
    }
}
