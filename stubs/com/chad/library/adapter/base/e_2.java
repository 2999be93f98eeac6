// Stand-in for the quick-adapter library's provider adapter (obfuscated name): providers by view type.
package com.chad.library.adapter.base;

import android.util.SparseArray;

import androidx.recyclerview.widget.h2_2;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.provider.a_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class e_2 extends BaseQuickAdapter<Object, BaseViewHolder> {
    /** Lazily made SparseArray of providers by view type. */
    public final Object a = kotlin.LazyKt.lazy(SparseArray::new);

    public e_2() {
        super(0, null);
    }

    public e_2(List<Object> data) {
        super(0, data);
    }

    @SuppressWarnings("unchecked")
    protected SparseArray<a_2<Object>> providers() {
        return (SparseArray<a_2<Object>>) ((kotlin.Lazy<?>) a).getValue();
    }

    /** The view type of an item: its own when it names one, else 0. */
    protected int getItemType(List<?> data, int position) {
        Object item = data.get(position);
        return item instanceof MultiItemEntity ? ((MultiItemEntity) item).getItemType() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected int getLayoutIdForType(int viewType) {
        a_2<Object> provider = providers().get(viewType);
        if (provider == null) {
            throw new IllegalStateException("ViewType: " + viewType + " no such provider found");
        }
        return provider.getLayoutId();
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        a_2<Object> provider = providers().get(getItemViewType(holder.getLayoutPosition()));
        if (provider != null) {
            provider.convert(holder, item);
        }
    }

    public void onViewAttachedToWindow(h2_2 holder) {
    }
}
