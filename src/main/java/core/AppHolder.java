package core;

import android.app.ActivityThread;
import android.content.Context;

/**
 * Gives app code the application context: the one set with init, or else the running
 * application.
 */
public final class AppHolder {
    public static final AppHolder instance = new AppHolder();

    private Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context != null ? context : ActivityThread.currentApplication();
    }
}
