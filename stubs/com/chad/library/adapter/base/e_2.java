// Stand-in for the quick-adapter library's provider adapter (obfuscated name): providers by view type.
package com.chad.library.adapter.base;

import android.util.SparseArray;

import androidx.recyclerview.widget.h2_2;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.provider.a_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class e_2 extends BaseQuickAdapter<Object, BaseViewHolder> {
    /** The SparseArray of providers by view type, as a Lazy. */
    public final Object a = new kotlin.d_2<SparseArray<Object>>() {
        private final SparseArray<Object> value = new SparseArray<>();

        @Override
        public SparseArray<Object> getValue() {
            return value;
        }

        @Override
        public boolean isInitialized() {
            return true;
        }
    };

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
        // The library leaves getItemType abstract; this stub supplies a default that reads
        // MultiItemEntity and returns 0 for any other item.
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

    /**
     * Empty here, whereas the library passes the attached row to its provider's
     * onViewAttachedToWindow.
     */
    public void onViewAttachedToWindow(h2_2 holder) {
    }

    /** A new row: the child views its provider names pass their clicks and long clicks to it. */
    @Override
    public BaseViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        a_2<Object> provider = providers().get(viewType);
        // Only child clicks and long clicks are wired here; the library also sends whole-row taps
        // to the provider's onClick when no item click listener is set.
        if (provider != null) {
            for (int id : provider.childClickViewIds) {
                android.view.View child = holder.itemView.findViewById(id);
                if (child != null) {
                    child.setOnClickListener(new ChatActionClickListener(holder, 0, this, provider));
                }
            }
            for (int id : provider.childLongClickViewIds) {
                android.view.View child = holder.itemView.findViewById(id);
                if (child != null) {
                    child.setOnLongClickListener(new ChatActionLongClickListener(holder, 0, this, provider));
                }
            }
        }
        return holder;
    }
}
