// Stand-in for Play services' measurement proxy interface (obfuscated name): the calls the app forwards.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface k2_2 {
    void zza(String name, String event, Bundle params);

    Map zzd(String name, String event, boolean enabled);

    String zzh();

    String zzi();

    String zzj();

    String zzk();

    long zzl();

    void zzm(String name);

    void zzn(String name);

    void zzo(Bundle bundle);

    void zzp(String name, String event, Bundle bundle);

    List zzq(String name, String event);

    int zzr(String name);
}
