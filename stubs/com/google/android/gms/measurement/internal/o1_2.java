// Stand-in for a media-browser request runnable: plain stand-in that keeps what it is given.
package com.google.android.gms.measurement.internal;

public class o1_2 implements Runnable {
    public final Object[] args;

    public o1_2(Object a, Object b, Object c, Object d, Object e) {
        this.args = new Object[]{a, b, c, d, e};
    }

    public o1_2(Object a, Object b, Object c, Object d, Object e, int kind) {
        this.args = new Object[]{a, b, c, d, e, kind};
    }

    @Override
    public void run() {
    }
}
