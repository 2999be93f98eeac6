// Stand-in for Google measurement config flags: only the members this app calls.
package com.google.android.gms.internal.measurement;

public class w6 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.w6.a", Boolean.FALSE);
}
