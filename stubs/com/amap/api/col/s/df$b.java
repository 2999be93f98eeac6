// Stand-in for the map SDK's request degrade type (obfuscated name df$b); a() is its numeric code.
package com.amap.api.col.s;

public enum df$b {
    FIRST_NONDEGRADE(0),
    NEVER_GRADE(1),
    DEGRADE_BYERROR(2);

    private final int code;

    df$b(int code) {
        this.code = code;
    }

    public int a() {
        return code;
    }
}
