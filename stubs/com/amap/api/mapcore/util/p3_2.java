// Stand-in for a map SDK internal view (obfuscated name): records the last two message values.
package com.amap.api.mapcore.util;

public class p3_2 {
    public int arg1;
    public int arg2;

    public static void a(p3_2 owner, int arg1, int arg2) {
        owner.arg1 = arg1;
        owner.arg2 = arg2;
    }
}
