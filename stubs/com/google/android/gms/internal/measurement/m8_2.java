// Stand-in for Google measurement config flags: only the members this app calls.
package com.google.android.gms.internal.measurement;

public class m8_2 {
    public static final PhenotypeFlag g = new PhenotypeFlag("measurement.m8_2.g", Boolean.FALSE);
    public static final PhenotypeFlag f = new PhenotypeFlag("measurement.m8_2.f", Boolean.FALSE);
    public static final PhenotypeFlag c = new PhenotypeFlag("measurement.m8_2.c", Boolean.FALSE);
}
