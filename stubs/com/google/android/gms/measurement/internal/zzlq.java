// Stand-in for Google measurement upload status: only the members this app calls.
package com.google.android.gms.measurement.internal;

public enum zzlq {
    UNKNOWN(0), SUCCESS(1), FAILURE(2), BACKOFF(3);

    private final int value;

    zzlq(int value) {
        this.value = value;
    }

    public int zza() {
        return value;
    }
}
