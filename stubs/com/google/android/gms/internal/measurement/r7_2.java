// Stand-in for Google measurement config flags: only the members this app calls.
package com.google.android.gms.internal.measurement;

public class r7_2 {
    public static final PhenotypeFlag c = new PhenotypeFlag("measurement.r7_2.c", Boolean.FALSE);
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.r7_2.a", Boolean.FALSE);
}
