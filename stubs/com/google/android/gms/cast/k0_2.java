// Stand-in for the GMS cast device client: only the members this app calls.
package com.google.android.gms.cast;

public class k0_2 {
    public final Object q = new Object();
    public Object n;
    public int E;
    private boolean connected;

    public boolean i() {
        return connected;
    }

    /** Fails the pending completion with the status code. */
    public void h(int statusCode) {
        synchronized (q) {
            n = null;
        }
    }
}
