// Stand-in for a Mi push holder of its constructor arguments: only the members this app calls.
package com.xiaomi.push;

public class m3_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public m3_2(Object a, Object b) {
        this(a, b, null, null);
    }

    public m3_2(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
