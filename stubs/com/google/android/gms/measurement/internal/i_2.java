// Stand-in for Google measurement's result wrapper parcel (obfuscated i_2).
package com.google.android.gms.measurement.internal;

public class i_2 {
    public final Object value;

    public i_2(Object value) {
        this.value = value;
    }
}
