// Stand-in for a Google measurement flag-group supplier: only the members this app calls.
package com.google.android.gms.internal.measurement;

public final class h8_2 {
    public static final h8_2 b = new h8_2();

    public j8 get() {
        return new j8();
    }
}
