// Stand-in for Google measurement's app info parcel (obfuscated i4_2): app id and consent settings.
package com.google.android.gms.measurement.internal;

public class i4_2 {
    public String zza;
    public String zzs;
}
