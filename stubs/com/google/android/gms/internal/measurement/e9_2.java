// Stand-in for Google measurement config flags: only the members this app calls.
package com.google.android.gms.internal.measurement;

public class e9_2 {
    public static final PhenotypeFlag b = new PhenotypeFlag("measurement.e9_2.b", Boolean.FALSE);
}
