// Stand-in for a Google measurement value supplier: only the members this app calls.
package com.google.android.gms.measurement.internal;

public interface v_2 {
    Object zza();
}
