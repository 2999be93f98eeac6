// Stand-in for a Google measurement flag-group supplier: only the members this app calls.
package com.google.android.gms.internal.measurement;

public final class k8_2 {
    public static final k8_2 b = new k8_2();

    public m8_2 get() {
        return new m8_2();
    }
}
