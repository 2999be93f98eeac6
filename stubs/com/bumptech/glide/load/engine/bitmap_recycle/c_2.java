// Stand-in for Glide's GroupedLinkedMap.LinkedEntry (obfuscated name): a key, its values and the
// next (c) / previous (d) links of a circular list; a new entry links to itself.
package com.bumptech.glide.load.engine.bitmap_recycle;

import java.util.ArrayList;

public final class c_2 {
    public final Object a;
    public ArrayList<Object> b;
    public c_2 c;
    public c_2 d;

    public c_2(Object key) {
        this.a = key;
        this.c = this;
        this.d = this;
    }
}
