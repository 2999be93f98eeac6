// Stand-in for a Google measurement flag-group supplier: only the members this app calls.
package com.google.android.gms.internal.measurement;

public final class x6_2 {
    public static final x6_2 b = new x6_2();

    public z6_2 get() {
        return new z6_2();
    }
}
