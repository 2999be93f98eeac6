// Stand-in for GMS Preconditions: only the members this app calls.
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class b0_2 {
    private b0_2() {
    }

    /** Checks that the main thread is running. */
    public static void d(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) throw new IllegalStateException(message);
    }

    public static <T> T h(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }

    public static void j(boolean expression, Object message) {
        if (!expression) throw new IllegalStateException(String.valueOf(message));
    }
}
