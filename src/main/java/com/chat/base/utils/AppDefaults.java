package com.chat.base.utils;

import android.app.ActivityManager;
import android.content.Context;
import core.AppHolder;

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
        Context context = AppHolder.instance.getContext();
        if (context == null) return;
        ActivityManager manager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return;
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            task.finishAndRemoveTask();
        }
    }

    /** Clears the session's screens on logout: same as finishAll. */
    public void clear() {
        finishAll();
    }
}
