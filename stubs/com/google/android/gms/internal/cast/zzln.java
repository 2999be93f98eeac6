// Stand-in for the Google Cast feature ids: only the values this app names (plus UNKNOWN).
package com.google.android.gms.internal.cast;

public enum zzln {
    UNKNOWN,
    CAST_CONTEXT,
    CAST_TRANSFER_TO_LOCAL_ENABLED
}
