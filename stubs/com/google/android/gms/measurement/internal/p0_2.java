// Stand-in for the Google measurement logger: only the members this app calls.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class p0_2 {
    /** One log level. */
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void b(Object arg, Object message) {
            Log.println(priority, "FA", message + ": " + arg);
        }

        public void c(String message, Object arg1, Object arg2) {
            Log.println(priority, "FA", message + ": " + arg1 + ", " + arg2);
        }

        public void d(String message, Object arg1, Object arg2, Object arg3) {
            Log.println(priority, "FA", message + ": " + arg1 + ", " + arg2 + ", " + arg3);
        }
    }

    /** Error. */
    public final Level g = new Level(Log.ERROR);
    /** Warning. */
    public final Level j = new Level(Log.WARN);
    /** Verbose. */
    public final Level n = new Level(Log.VERBOSE);
    /** Debug. */
    public final Level o = new Level(Log.DEBUG);

    /** Wraps a value so it is logged as-is. */
    public static Object g1(String value) {
        return value;
    }
}
