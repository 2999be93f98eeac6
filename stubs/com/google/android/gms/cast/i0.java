// Stand-in for a GMS/push posted task carrying its arguments: only the members this app calls.
package com.google.android.gms.cast;

public class i0 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final boolean e;

    public i0(Object owner, Object value, Object command) {
        this(owner, value, command, 0, false);
    }

    public i0(Object owner, int kind, Object value, Object update) {
        this(owner, value, update, kind, false);
    }

    public i0(Object owner, Object value, Object command, int kind, boolean flag) {
        this.d = owner;
        this.b = value;
        this.c = command;
        this.a = kind;
        this.e = flag;
    }

    /** The arguments are read by whoever receives this task; running it alone has nothing to deliver. */
    @Override
    public void run() {
    }
}
