// Stand-in for the quick-adapter library's item provider (obfuscated name): layout and binding for one view type.
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.e_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class a_2<T> {
    private e_2 adapter;

    public final void setAdapter$com_github_CymChad_brvah(e_2 adapter) {
        this.adapter = adapter;
    }

    public e_2 getAdapter() {
        return adapter;
    }

    public Context getContext() {
        return adapter == null ? null : adapter.getContext();
    }

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder holder, T item);

    /** A click on the row of this view type (nothing by default). */
    public void onClick(BaseViewHolder helper, android.view.View view, T data, int position) {
    }

    /** Ids of the row child views whose clicks / long clicks go to onChildClick / onChildLongClick. */
    public final java.util.ArrayList<Integer> childClickViewIds = new java.util.ArrayList<>();
    public final java.util.ArrayList<Integer> childLongClickViewIds = new java.util.ArrayList<>();

    public void addChildClickViewIds(int... ids) {
        for (int id : ids) childClickViewIds.add(id);
    }

    public void addChildLongClickViewIds(int... ids) {
        for (int id : ids) childLongClickViewIds.add(id);
    }

    /** A click on a child view of a row drawn by this provider; nothing by default. */
    public void onChildClick(BaseViewHolder helper, android.view.View view, T data, int position) {
    }

    /** A long click on a child view of a row; true when consumed (not by default). */
    public boolean onChildLongClick(BaseViewHolder helper, android.view.View view, T data, int position) {
        return false;
    }
}
