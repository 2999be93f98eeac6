// Stand-in for a Google measurement callback: only the members this app calls.
package com.google.android.gms.measurement.internal;

public interface l3_2 {
}
