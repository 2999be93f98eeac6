// Stand-in for Google measurement's consent type enum.
package com.google.android.gms.measurement.internal;

public enum zzjj {
    AD_STORAGE, ANALYTICS_STORAGE
}
