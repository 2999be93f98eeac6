package lifecycle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import appref.ContextHolder;

/**
 * Holds the application context and the main-thread handler.
 */
public final class ActivityTracker {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public Context context;

    /** Shared tracker. */
    public static final ActivityTracker instance = new ActivityTracker();

    /** Whether returning to the app runs the resume check (cleared while a system picker is open). */
    public boolean resumeCheck = true;

    /** The screen currently shown, or null. */
    public Context currentContext() {
        return base.AppContextHolder.provider.currentContext();
    }

    /** The context set here, else the running application's. */
    public Context getContext() {
        return context != null ? context : ContextHolder.context();
    }
}
