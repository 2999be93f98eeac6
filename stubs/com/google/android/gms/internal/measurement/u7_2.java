// Stand-in for Google measurement config flags (obfuscated u7_2): only the members this app calls.
package com.google.android.gms.internal.measurement;

public class u7_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.u7_2.a", Boolean.FALSE);
}
