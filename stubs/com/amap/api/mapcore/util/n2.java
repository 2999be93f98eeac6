// Stand-in for a map SDK internal error sink (obfuscated name): prints the error.
package com.amap.api.mapcore.util;

import com.autonavi.base.amap.mapcore.FPoint;

public class n2 {
    public static FPoint[] a = new FPoint[0];

    public static void o(Throwable t) {
        t.printStackTrace();
    }
}
