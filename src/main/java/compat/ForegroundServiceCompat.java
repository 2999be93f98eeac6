/*
 * Two static helpers: one tests whether an IllegalStateException is a
 * ForegroundServiceStartNotAllowedException, the other casts it to that type.
 */
package compat;

import android.app.ForegroundServiceStartNotAllowedException;

import androidx.annotation.DoNotInline;

public abstract class ForegroundServiceCompat {
    @DoNotInline
    public static ForegroundServiceStartNotAllowedException toForegroundNotAllowed(IllegalStateException exception) {
        // Throws ClassCastException unless isForegroundNotAllowed returns true for the same
        // exception.
        return (ForegroundServiceStartNotAllowedException) exception;
    }

    @DoNotInline
    public static boolean isForegroundNotAllowed(IllegalStateException exception) {
        return exception instanceof ForegroundServiceStartNotAllowedException;
    }
}
