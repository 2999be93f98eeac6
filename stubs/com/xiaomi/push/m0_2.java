// Stand-in for a Mi push/gallery result listener carrying its arguments: only the members this app calls.
package com.xiaomi.push;

public class m0_2 {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public m0_2(int kind) {
        this(kind, null, null, null);
    }

    public m0_2(Object owner, Object activity, Object callback) {
        this(0, owner, activity, callback);
    }

    private m0_2(int kind, Object owner, Object activity, Object callback) {
        this.a = kind;
        this.b = owner;
        this.c = activity;
        this.d = callback;
    }
}
