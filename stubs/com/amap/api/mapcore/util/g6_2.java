// Stand-in for the map SDK's log recorder (obfuscated name): counts records and drops them when a batch is full (nothing is uploaded).
package com.amap.api.mapcore.util;

public class g6_2 {
    /** the log client; nothing is recorded without one */
    public Object i;
    /** records since the last flush */
    public int l;

    /** Counts one more record. */
    public void r() {
        l++;
    }

    /** Whether a batch is full. */
    public boolean q() {
        return l >= 10;
    }

    /** Flushes the batch. */
    public void n() {
    }
}
