// Stand-in for the BaseRecyclerViewAdapterHelper quick adapter (obfuscated name): a RecyclerView adapter over
// a data list that inflates layoutResId for each row and hands it to convert. It is the library's
// BaseQuickAdapter under another name, so it is one here too.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class j_2<T, VH> extends BaseQuickAdapter<Object, BaseViewHolder> {
    public final int layoutResId;
    public final List data;

    public j_2(int layoutResId, List data) {
        super(layoutResId);
        this.layoutResId = layoutResId;
        this.data = data != null ? data : new ArrayList();
    }

    /** Header views before the data rows; this adapter has none. */
    public int getHeaderLayoutCount() {
        return 0;
    }

    /** The item at position, or null when position is out of range. */
    public Object getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** Replaces the rows with the given list and refreshes. */
    @SuppressWarnings("unchecked")
    public void setList(java.util.Collection<?> list) {
        if (list != data) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The row click listener set by the screen; each row's taps go to it, as the library's
     * OnItemClickListener under whichever of the app's names it implements.
     */
    public Object onItemClickListener;

    public void setOnItemClickListener(Object listener) {
        this.onItemClickListener = listener;
        // rows made before the listener was set get it too (the library's rows are made later, at layout)
        if (getItemCount() > 0) notifyDataSetChanged();
    }

    @Override
    public void setOnItemClickListener(itemlistener.OnItemClickListener listener) {
        setOnItemClickListener((Object) listener);
    }

    /** Ids of the row views whose taps go to the item-child click listener. */
    public final java.util.LinkedHashSet<Integer> childClickViewIds = new java.util.LinkedHashSet<>();
    /** The item-child click listener set by the screen (an ItemChildClickListener gets those taps). */
    public Object onItemChildClickListener;

    public void addChildClickViewIds(int... ids) {
        for (int id : ids) childClickViewIds.add(id);
    }

    public void setOnItemChildClickListener(Object listener) {
        this.onItemChildClickListener = listener;
        // rows made before the listener was set get it too
        if (getItemCount() > 0) notifyDataSetChanged();
    }

    @Override
    public List getData() {
        return data;
    }

    /** Removes the row at position and refreshes it. */
    public void removeAt(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    /** Appends rows and refreshes. */
    @SuppressWarnings("unchecked")
    public void addData(java.util.Collection<?> rows) {
        data.addAll(rows);
        notifyDataSetChanged();
    }

    /** Binds one row; rows show nothing unless a subclass fills them. */
    protected void convert(BaseViewHolder holder, Object item) {
    }

    private android.content.Context context;

    /** Context of the list this adapter is shown in (known once attached or a row was made). */
    public android.content.Context getContext() {
        return context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = layoutResId != 0
                ? LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false)
                : new View(parent.getContext());
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, getItem(position));
        if (onItemClickListener instanceof listener.ItemViewClickListener) {
            holder.itemView.setOnClickListener(v -> ((listener.ItemViewClickListener) onItemClickListener)
                    .onItemClick(this, v, holder.getBindingAdapterPosition() - getHeaderLayoutCount()));
        }
        if (onItemClickListener instanceof app.ui.listeners.ItemClickListener) {
            holder.itemView.setOnClickListener(v -> ((app.ui.listeners.ItemClickListener) onItemClickListener)
                    .onItemClicked(this, v, holder.getBindingAdapterPosition() - getHeaderLayoutCount()));
        }
        if (onItemClickListener instanceof itemclick.ItemSelectedListener) {
            holder.itemView.setOnClickListener(v -> ((itemclick.ItemSelectedListener) onItemClickListener)
                    .onItemSelected(this, v, holder.getBindingAdapterPosition() - getHeaderLayoutCount()));
        }
        if (onItemClickListener instanceof itemlistener.OnItemClickListener) {
            holder.itemView.setOnClickListener(v -> ((itemlistener.OnItemClickListener) onItemClickListener)
                    .onItemClick(this, v, holder.getBindingAdapterPosition() - getHeaderLayoutCount()));
        }
        if (onItemClickListener instanceof app.adapterlisteners.ItemClickListener) {
            holder.itemView.setOnClickListener(v -> ((app.adapterlisteners.ItemClickListener) onItemClickListener)
                    .onItemClick(this, v, holder.getBindingAdapterPosition() - getHeaderLayoutCount()));
        }
        if (onItemClickListener instanceof w3.d_2) {
            // the app's row click listener whose j takes the tapped row
            holder.itemView.setOnClickListener(v -> ((w3.d_2) onItemClickListener)
                    .j(this, v, holder.getBindingAdapterPosition() - getHeaderLayoutCount()));
        }
        if (onItemChildClickListener instanceof listeners.ItemClickListener) {
            // the library's OnItemChildClickListener under this app's name: a tap on a registered child view
            for (int id : childClickViewIds) {
                View child = holder.itemView.findViewById(id);
                if (child != null) child.setOnClickListener(v -> ((listeners.ItemClickListener) onItemChildClickListener)
                        .onItemClick(this, v, holder.getBindingAdapterPosition() - getHeaderLayoutCount()));
            }
        }
        if (onItemChildClickListener instanceof app.adapterlisteners.ItemChildClickListener) {
            for (int id : childClickViewIds) {
                View child = holder.itemView.findViewById(id);
                if (child != null) child.setOnClickListener(v -> ((app.adapterlisteners.ItemChildClickListener) onItemChildClickListener)
                        .onItemChildClick(this, v, holder.getBindingAdapterPosition() - getHeaderLayoutCount()));
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
