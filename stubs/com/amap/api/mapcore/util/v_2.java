// Stand-in for a map SDK offline-map manager (obfuscated name): holds its download listener.
package com.amap.api.mapcore.util;

public class v_2 {
    public u_2 d;
}
