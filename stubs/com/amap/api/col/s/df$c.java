// Stand-in for the map SDK's request protocol (obfuscated name df$c).
package com.amap.api.col.s;

public enum df$c {
    HTTP,
    HTTPS
}
