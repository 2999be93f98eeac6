// Stand-in for a Cast SDK internal holder (obfuscated name) whose field c keeps the session handle a
// launch result is reported to.
package com.google.android.gms.internal.cast;

public class c_2 {
    public Object c;

    public c_2(Object session) {
        this.c = session;
    }
}
