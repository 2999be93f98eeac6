// Stand-in for an obfuscated push SDK client class: only the members this app calls.
package com.xiaomi.push;

public class f_2 {
    public final int kind;
    /** The application, held weakly (set by the app at start-up). */
    public Object a;
    /** The app's package name (set by the app at start-up). */
    public Object b;

    /** Main-thread handler the badge runnable is posted on. */
    public Object c = new android.os.Handler(android.os.Looper.getMainLooper());
    /** The badge refresh runnable (set by the app). */
    public Object d;

    /** Set once prepare() has run. */
    public boolean prepared;

    public f_2(int kind) {
        this.kind = kind;
    }

    /** Readies the push client on the way into the main tabs; the push service itself is outside this app. */
    public void prepare() {
        prepared = true;
    }

    /** Starts the client's work after push init: posts the badge runnable when one is set. */
    public void w() {
        prepared = true;
        if (c instanceof android.os.Handler && d instanceof Runnable) {
            ((android.os.Handler) c).post((Runnable) d);
        }
    }
}
