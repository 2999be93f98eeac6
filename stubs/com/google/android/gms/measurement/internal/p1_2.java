// Stand-in for Google measurement's service binder (obfuscated p1_2): holds the service in a.
package com.google.android.gms.measurement.internal;

public class p1_2 {
    public final b4_2 a;

    public p1_2(b4_2 a) {
        this.a = a;
    }
}
