// Stand-in for the quick-adapter library's list adapter (obfuscated name): a quick adapter built from a list.
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class a_2<T, VH extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, VH> {
    public a_2(List<T> data) {
        super(data);
    }
}
