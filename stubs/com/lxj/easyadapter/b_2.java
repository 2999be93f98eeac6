// Stand-in for the easy-adapter library's MultiItemTypeAdapter (obfuscated name): its items, the
// header views before them (b) and the item click listener (e), told the position without headers.
package com.lxj.easyadapter;

import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class b_2<T> {
    /** Item click listener. */
    public interface OnItemClick {
        void y(int position);
    }

    public final List<T> a;
    public final SparseArray<View> b = new SparseArray<>();
    public OnItemClick e;

    public b_2(List<T> data) {
        this.a = data != null ? data : new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClick listener) {
        this.e = listener;
    }
}
