// Stand-in for the Google measurement sGTM upload callback: only the members this app calls.
package com.google.android.gms.measurement.internal;

public interface l2_2 {
    void b(int statusCode, Throwable error, byte[] body);
}
