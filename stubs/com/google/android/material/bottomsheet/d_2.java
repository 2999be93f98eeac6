// Stand-in for Material's sheet state-settling tracker (obfuscated name): only the members this app calls.
package com.google.android.material.bottomsheet;

import android.os.Handler;
import android.os.Looper;

public class d_2 {
    /** Target state. */
    public int b;
    /** Whether a settle step is posted. */
    public boolean c;
    /** The sheet behavior. */
    public Object e;
    /** The settle step to post (a Runnable); as a call builder, the call. */
    public Object d;

    /** A call builder (the same class serves as a Play services call builder). */
    public static d_2 b() {
        return new d_2();
    }

    /** Builds the call: the builder itself. */
    public d_2 a() {
        return this;
    }

    /** Asks for another settle step toward state: keeps it and posts the step unless one is posted. */
    public void c(int state) {
        b = state;
        if (!c && d != null) {
            c = true;
            new Handler(Looper.getMainLooper()).post((Runnable) d);
        }
    }
}
