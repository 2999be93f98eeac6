// Stand-in for an obfuscated push SDK client class: only the members this app calls.
package com.xiaomi.push;

public class f_2 {
    public final int kind;
    /** The application, held weakly (set by the app at start-up). */
    public Object a;
    /** The app's package name (set by the app at start-up). */
    public Object b;

    /** Set once prepare() has run. */
    public boolean prepared;

    public f_2(int kind) {
        this.kind = kind;
    }

    /** Readies the push client on the way into the main tabs; the push service itself is outside this app. */
    public void prepare() {
        prepared = true;
    }
}
