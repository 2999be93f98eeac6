// Stand-in for Crashlytics task helpers: plain stand-in, there is no Firebase backend.
package com.google.firebase.crashlytics.internal.concurrency;

public final class CrashlyticsTasks {
    private CrashlyticsTasks() {
    }

    /** Continuation of a raced task; nothing is raced here, so there is no result. */
    public static Object a(Object source, Object success, Object cancellation, Object task) {
        return null;
    }
}
