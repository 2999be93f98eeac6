package app.core;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import appref.ContextHolder;

/**
 * Application context holder ({@link #instance}) and the shared current-screen tracker.
 */
public final class AppContextHolder {
    public static final ActivityTracker tracker = new ActivityTracker();
    public static final AppContextHolder instance = new AppContextHolder();
    /** Same object as instance. */
    public static final AppContextHolder INSTANCE = instance;

    /** Whether the app lock may show on the next resume; cleared while the camera or picker is open. */
    public boolean lockEnabled = true;

    public Context context;

    private AppContextHolder() {
        this.context = ContextHolder.context();
    }

    /** The app's local database (contacts, friend applies). */
    public SQLiteDatabase getDatabase() {
        return db.AppContextHolder.instance.getDatabase();
    }

    /** The running application (setBadgeNumber and other callers need the Application itself). */
    public Application getContext() {
        if (ContextHolder.context() != null) context = ContextHolder.context();
        return context == null ? null : (Application) context.getApplicationContext();
    }
}
