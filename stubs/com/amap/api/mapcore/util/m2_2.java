// Stand-in for an AMap util holder carrying its arguments: only the members this app calls.
package com.amap.api.mapcore.util;

public class m2_2 {
    public final Object b;
    public final int c;

    public m2_2(Object target, int kind) {
        this.b = target;
        this.c = kind;
    }
}
