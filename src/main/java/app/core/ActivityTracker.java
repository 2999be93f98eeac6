package app.core;

import android.app.Activity;
import android.content.Context;

/**
 * Answers the screen currently shown (from the shared activity stack) and keeps the IM socket
 * address "ip:port" the server gave.
 */
public final class ActivityTracker {
    public static volatile String socketAddress;

    public Context getCurrentContext() {
        Activity activity = activities.ActivityTracker.stack.currentActivity();
        return activity;
    }

    /** Same as getCurrentContext. */
    public Context currentContext() {
        return getCurrentContext();
    }
}
