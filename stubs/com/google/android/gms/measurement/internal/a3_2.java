// Stand-in for a push/task runnable: plain stand-in that keeps what it is given.
package com.google.android.gms.measurement.internal;

public class a3_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int kind;
    public final boolean flag;

    public a3_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
        this.flag = false;
    }

    public a3_2(Object a, int kind, Object b, boolean flag) {
        this.a = a;
        this.b = b;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
    }
}
