// Stand-in for an androidx list holder (obfuscated name): a list and index lookup.
package androidx.viewpager2.adapter;

import java.util.ArrayList;

public class d_2 {
    public final Object c = new ArrayList<Object>();

    /** Index of the entry equal to key, or -1. */
    public int c(Object key) {
        return ((ArrayList<?>) c).indexOf(key);
    }

    /** The posted refresh: the list holder has nothing to redraw. */
    public void h() {
    }
}
