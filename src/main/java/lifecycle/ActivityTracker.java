package lifecycle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the application context and the main-thread handler.
 */
public final class ActivityTracker {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public Context context;

    public Context getContext() {
        return context;
    }
}
