// Stand-in for a Google measurement value source: only the members this app calls.
package com.google.android.gms.measurement.internal;

public interface f_2 {
    long c();

    String m0(String first, String second);
}
