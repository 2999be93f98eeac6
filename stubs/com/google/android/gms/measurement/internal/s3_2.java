// Stand-in for Google measurement sGTM upload row: only the members this app calls.
package com.google.android.gms.measurement.internal;

public class s3_2 {
    public final long zza;
    public final Object zzf;

    public s3_2(long rowId, Object extra) {
        this.zza = rowId;
        this.zzf = extra;
    }
}
