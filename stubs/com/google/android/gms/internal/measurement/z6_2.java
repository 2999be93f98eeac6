// Stand-in for Google measurement config flags: only the members this app calls.
package com.google.android.gms.internal.measurement;

/**
 * Each flag here gives only its fixed default through PhenotypeFlag.b() in this stub, since no
 * server config is read, unlike real measurement flags, which can take values set by the server.
 */
public class z6_2 {
    public static final PhenotypeFlag l0 = new PhenotypeFlag("measurement.z6_2.l0", 0L);
    public static final PhenotypeFlag T = new PhenotypeFlag("measurement.z6_2.T", 0L);
    public static final PhenotypeFlag R = new PhenotypeFlag("measurement.z6_2.R", 0L);
    public static final PhenotypeFlag z = new PhenotypeFlag("measurement.z6_2.z", 0L);
    public static final PhenotypeFlag m = new PhenotypeFlag("measurement.z6_2.m", 0L);
    public static final PhenotypeFlag j0 = new PhenotypeFlag("measurement.z6_2.j0", 0L);
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.z6_2.a", 0L);
    public static final PhenotypeFlag K = new PhenotypeFlag("measurement.z6_2.K", 0L);
    public static final PhenotypeFlag v0 = new PhenotypeFlag("measurement.z6_2.v0", 0L);
    public static final PhenotypeFlag q = new PhenotypeFlag("measurement.z6_2.q", 0L);
    public static final PhenotypeFlag X = new PhenotypeFlag("measurement.z6_2.X", 0L);
    public static final PhenotypeFlag q0 = new PhenotypeFlag("measurement.z6_2.q0", 0L);
    public static final PhenotypeFlag J = new PhenotypeFlag("measurement.z6_2.J", 0L);
    public static final PhenotypeFlag f = new PhenotypeFlag("measurement.z6_2.f", 0L);
    public static final PhenotypeFlag F = new PhenotypeFlag("measurement.z6_2.F", 0L);
    public static final PhenotypeFlag G = new PhenotypeFlag("measurement.z6_2.G", 0L);
    public static final PhenotypeFlag s = new PhenotypeFlag("measurement.z6_2.s", 0L);
    public static final PhenotypeFlag Z = new PhenotypeFlag("measurement.z6_2.Z", 0L);
    public static final PhenotypeFlag k = new PhenotypeFlag("measurement.z6_2.k", "");
    public static final PhenotypeFlag u0 = new PhenotypeFlag("measurement.z6_2.u0", "");
    public static final PhenotypeFlag h = new PhenotypeFlag("measurement.z6_2.h", "");
    public static final PhenotypeFlag a0 = new PhenotypeFlag("measurement.z6_2.a0", "");
    public static final PhenotypeFlag c0 = new PhenotypeFlag("measurement.z6_2.c0", "");
    public static final PhenotypeFlag C = new PhenotypeFlag("measurement.z6_2.C", Boolean.FALSE);
}
