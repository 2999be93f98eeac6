package app.core;

import android.content.Context;

import appref.ContextHolder;

/**
 * Application context holder ({@link #instance}) and the shared current-screen tracker.
 */
public final class AppContextHolder {
    public static final ActivityTracker tracker = new ActivityTracker();
    public static final AppContextHolder instance = new AppContextHolder();

    public Context context;

    private AppContextHolder() {
        this.context = ContextHolder.context();
    }

    public Context getContext() {
        if (context == null) context = ContextHolder.context();
        return context;
    }
}
