// Stand-in for Google measurement trigger URI parcel: only the members this app calls.
package com.google.android.gms.measurement.internal;

public class o3_2 {
    public final String zza;
    public final long zzb;
    public final int zzc;

    public o3_2(String uri, long timestamp, int source) {
        this.zza = uri;
        this.zzb = timestamp;
        this.zzc = source;
    }
}
