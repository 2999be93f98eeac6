// Stand-in for a delayed runnable: plain stand-in that keeps what it is given.
package com.google.android.gms.measurement.internal;

public class w_2 implements Runnable {
    public final Object target;
    public final long time;

    public w_2(Object target, long time) {
        this.target = target;
        this.time = time;
    }

    @Override
    public void run() {
    }
}
