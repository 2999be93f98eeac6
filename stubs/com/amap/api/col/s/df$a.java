// Stand-in for the map SDK's request connection mode (obfuscated name df$a).
package com.amap.api.col.s;

public enum df$a {
    SINGLE,
    FIX
}
