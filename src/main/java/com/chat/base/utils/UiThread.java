/*
 * Posts runnables to the main looper through one shared handler, either at once or after a delay
 * in milliseconds, from any calling thread.
 */
package com.chat.base.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class UiThread {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private UiThread() {
    }

    public static void postDelayed(long delayMs, Runnable runnable) {
        handler.postDelayed(runnable, delayMs);
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }
}
