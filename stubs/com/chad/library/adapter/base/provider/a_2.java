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
}
