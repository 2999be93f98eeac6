package com.chat.base.utils;

/**
 * App-wide defaults object; kind picks which role the shared instance plays.
 */
public final class AppDefaults {
    public final int kind;

    public AppDefaults(int kind) {
        this.kind = kind;
    }

    /** Finishes every activity of the app by closing its tasks. */
    public void finishAll() {
        android.content.Context context = core.AppHolder.instance.getContext();
        if (context == null) return;
        android.app.ActivityManager manager =
                (android.app.ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        if (manager == null) return;
        for (android.app.ActivityManager.AppTask task : manager.getAppTasks()) {
            task.finishAndRemoveTask();
        }
    }

    /** Clears the session's screens on logout: same as finishAll. */
    public void clear() {
        finishAll();
    }
}
