// Stand-in for the datatransport metrics report builder (shrunk name): window (a), global stats (b),
// app namespace (c) and per-source metrics (d).
package com.xiaomi.mipush.sdk;

import java.util.ArrayList;

public class e_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d = new ArrayList<Object>();

    /** Glide active-resources role (c is then the reference queue): cleans up a reference taken off the queue. */
    public void r(com.bumptech.glide.load.engine.b_2 ref) {
        ((ArrayList<?>) d).remove(ref.a);
        ref.clear();
    }
}
