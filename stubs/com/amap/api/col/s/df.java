// Stand-in for the map SDK's request type holder (obfuscated name). Callers write df.a.SINGLE and
// df.c.HTTPS while others import df$a and df$c by name, so a and c are fields typed by those enums
// (a static member reached through a field) rather than nested types, whose class names would clash.
package com.amap.api.col.s;

public final class df {
    public static final df$a a = df$a.SINGLE;
    public static final df$c c = df$c.HTTPS;

    private df() {
    }
}
