// Stand-in for the quick-adapter library's BaseQuickAdapter: a list adapter that inflates a layout and calls convert.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private List<T> data;
    private RecyclerView recyclerView;
    private Context context;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data != null ? data : new ArrayList<>();
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(VH holder, T item);

    /** Header views before the data rows; this adapter has none. */
    public int getHeaderLayoutCount() {
        return 0;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setList(Collection<? extends T> list) {
        if (list != data) {
            List<T> copy = new ArrayList<>();
            if (list != null) copy.addAll(list);
            data = copy;
        }
        notifyDataSetChanged();
    }

    public void addData(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    public void removeAt(int position) {
        if (position < 0 || position >= data.size()) return;
        data.remove(position);
        notifyItemRemoved(position);
    }

    public Context getContext() {
        return context;
    }

    /** Ids of the row child views whose clicks go to the item-child click listener. */
    public final java.util.LinkedHashSet<Integer> childClickViewIds = new java.util.LinkedHashSet<>();
    /** The item-child click listener set by the screen (kept for the rows' owner; no gestures here). */
    public Object onItemChildClickListener;

    public void addChildClickViewIds(int... ids) {
        for (int id : ids) {
            childClickViewIds.add(id);
        }
    }

    public void setOnItemChildClickListener(Object listener) {
        this.onItemChildClickListener = listener;
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** The view with viewId in the row shown at position; null when that row has no view (yet). */
    public View getViewByPosition(int position, int viewId) {
        if (recyclerView == null) return null;
        View row = recyclerView.getChildAt(position + getHeaderLayoutCount());
        return row == null ? null : row.findViewById(viewId);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** Layout for a view type; the single layout by default. */
    protected int getLayoutIdForType(int viewType) {
        return layoutResId;
    }

    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) {
        return (VH) new BaseViewHolder(view);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutIdForType(viewType), parent, false);
        return createBaseViewHolder(view);
    }

    /** Row tap and long-press listeners set by the screen; each bound row passes its position on. */
    private itemlistener.OnItemClickListener onItemClickListener;
    private itemlistener.OnItemLongClickListener onItemLongClickListener;

    public void setOnItemClickListener(itemlistener.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(itemlistener.OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, getItem(position));
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(this, v,
                    holder.getAdapterPosition() - getHeaderLayoutCount()));
        }
        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                onItemLongClickListener.onItemLongClick(this, v, holder.getAdapterPosition() - getHeaderLayoutCount());
                return true;
            });
        }
    }
}
