// Stand-in for Google measurement config flags: only the members this app calls.
package com.google.android.gms.internal.measurement;

public class j8 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.j8.a", Boolean.FALSE);
    public static final PhenotypeFlag b = new PhenotypeFlag("measurement.j8.b", 0L);
}
