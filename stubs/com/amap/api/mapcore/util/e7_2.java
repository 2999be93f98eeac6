// Stand-in for a map SDK internal request (obfuscated name): the request kind only.
package com.amap.api.mapcore.util;

public class e7_2 {
    public final int kind;

    public e7_2(int kind) {
        this.kind = kind;
    }
}
