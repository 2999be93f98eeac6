// Stand-in for a map SDK offline-download listener (obfuscated name).
package com.amap.api.mapcore.util;

public interface u_2 {
    void a(r_2 city);
}
