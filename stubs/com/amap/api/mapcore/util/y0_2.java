// Stand-in for a map SDK internal callback (obfuscated name): carries only its kind.
package com.amap.api.mapcore.util;

public class y0_2 {
    public final int kind;

    public y0_2(int kind) {
        this.kind = kind;
    }
}
