// Stand-in for Google measurement's consent settings (obfuscated s1_2): the granted consent types.
package com.google.android.gms.measurement.internal;

import java.util.EnumSet;

public class s1_2 {
    private final EnumSet<zzjj> granted;

    public s1_2(EnumSet<zzjj> granted) {
        this.granted = granted;
    }

    /** Consent from a stored settings string; no analytics service here, so nothing is granted. */
    public static s1_2 c(int source, String settings) {
        return new s1_2(EnumSet.noneOf(zzjj.class));
    }

    public boolean i(zzjj type) {
        return granted.contains(type);
    }
}
