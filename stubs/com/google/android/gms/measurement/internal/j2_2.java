// Stand-in for the Google measurement trigger-URI registrar: only the members this app calls.
package com.google.android.gms.measurement.internal;

import java.util.ArrayDeque;

public class j2_2 {
    public Object b;
    public boolean j;
    public int k = 1;
    public y1_2 l;
    public boolean o;
    private final ArrayDeque<Object> queue = new ArrayDeque<>();

    public j2_2(j1_2 measurement) {
        this.b = measurement;
    }

    /** Checks the caller thread. */
    public void Y0() {
    }

    /** The queue of trigger URIs waiting to be registered. */
    public ArrayDeque<Object> v1() {
        return queue;
    }

    /** Registers the next queued trigger URI; there is no measurement service here, so it is kept queued. */
    public void w1() {
    }
}
