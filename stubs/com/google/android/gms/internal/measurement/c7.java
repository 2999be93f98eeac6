// Stand-in for Google measurement config flags (c7): only the members this app calls.
package com.google.android.gms.internal.measurement;

public class c7 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.c7.a", 0L);
}
