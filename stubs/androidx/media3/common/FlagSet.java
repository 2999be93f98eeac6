// Stand-in for media3 FlagSet: a set of int flags.
package androidx.media3.common;

import android.util.SparseBooleanArray;

public final class FlagSet {
    private final SparseBooleanArray flags = new SparseBooleanArray();

    public FlagSet(int... values) {
        for (int v : values) flags.put(v, true);
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public int size() {
        return flags.size();
    }

    /**
     * Unlike media3, no bounds check; media3 throws IndexOutOfBoundsException.
     */
    public int get(int index) {
        return flags.keyAt(index);
    }
}
