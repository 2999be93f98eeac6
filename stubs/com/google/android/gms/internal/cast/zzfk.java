// Stand-in for a Google Cast immutable-map helper: only the members this app calls.
package com.google.android.gms.internal.cast;

import java.util.Collections;
import java.util.Map;

public final class zzfk {
    private zzfk() {
    }

    /** The empty map. */
    public static <K, V> Map<K, V> zzd() {
        return Collections.emptyMap();
    }
}
