// Stand-in for a Guava reflection feature switch: only the members this app calls.
package com.google.common.reflect;

public final class v_2 {
    /** Whether type variables are compared including their bounds (proxy-backed variables). */
    public static final boolean a = false;

    private v_2() {
    }
}
