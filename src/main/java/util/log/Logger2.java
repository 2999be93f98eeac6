/*
 * Static helpers that write to Android's verbose log under one fixed tag. Debug and info messages
 * are prefixed with the calling thread's id.
 */
package util.log;

import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class Logger2 {
    public static final Integer defaultId;

    static {
        new HashMap<>();
        new HashMap<>();
        defaultId = -1;
        new AtomicInteger(1);
    }

    public static void logAtLevel(int level, String msg) {
        // Only level 2 and above is written. That prints logDebug and log, while logInfo, at level
        // 1, is dropped.
        if (level >= 2) {
            Log.v("xiaomi", msg);
        }
    }
    
    public static void logDebug(String msg) {
        logAtLevel(2, "[Thread:" + Thread.currentThread().getId() + "] " + msg);
    }

    public static void logWithException(String msg, Throwable th) { Log.v("xiaomi", msg, th); }
    public static void logException(Throwable th) { Log.v("xiaomi", "", th); }
    /** Writes the message, with the thread prefix, at the level that is shown. */
    public static void log(String msg) {
        logDebug(msg);
    }

    public static void logInfo(String msg) {
        logAtLevel(1, "[Thread:" + Thread.currentThread().getId() + "] " + msg);
    }
}
