// Stand-in for an obfuscated range helper: only the members this app calls.
package com.google.android.gms.internal.measurement;

public final class f4_2 {
    private f4_2() {
    }

    /** The value, capped at max. */
    public static int e(int value, int max) {
        return Math.min(value, max);
    }
}
