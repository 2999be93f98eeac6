// Stand-in for a map SDK internal unzip progress listener (obfuscated name).
package com.amap.api.mapcore.util;

public interface d1_2 {
    /** Progress in percent. */
    void a(long percent);
}
