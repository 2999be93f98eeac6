// Stand-in for the BaseRecyclerViewAdapterHelper quick adapter (obfuscated name): only the members this app calls.
package com.chad.library.adapter.base;

import java.util.ArrayList;
import java.util.List;

public abstract class j_2<T, VH> {
    public final int layoutResId;
    public final List data;

    public j_2(int layoutResId, List data) {
        this.layoutResId = layoutResId;
        this.data = data != null ? data : new ArrayList();
    }

    /** The item at position, or null when position is out of range. */
    public Object getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }
}
