// Stand-in for a Google Cast seek-bar listener: only the members this app calls.
package com.google.android.gms.internal.cast;

public class g0_2 {
    /** Set while the user is seeking. */
    public boolean b;

    /** Refreshes the listener's view; the stand-in has nothing to draw. */
    public void e() {
    }
}
