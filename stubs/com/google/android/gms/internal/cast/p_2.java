// Stand-in for the Cast SDK's session recovery info (shrunk name): the cast component it belongs to.
package com.google.android.gms.internal.cast;

public class p_2 {
    public final Object a;

    public p_2(Object component) {
        this.a = component;
    }
}
