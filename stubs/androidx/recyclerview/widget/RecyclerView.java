// Stand-in for androidx RecyclerView: only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/** Rows are stacked in order, vertically unless a horizontal LinearLayoutManager is set; a GridLayoutManager lays them out in columns. */
public class RecyclerView extends LinearLayout {
    public static final int NO_POSITION = -1;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Position of a direct child, or NO_POSITION when the view is not a child. */
    public int getChildAdapterPosition(View child) {
        return indexOfChild(child);
    }

    /** Same as the adapter position here: a direct child's index, or NO_POSITION. */
    public int getChildLayoutPosition(View child) {
        return indexOfChild(child);
    }

    /** Topmost child whose bounds (with translation) contain the point, or null. */
    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float tx = child.getTranslationX();
            float ty = child.getTranslationY();
            if (x >= child.getLeft() + tx && x <= child.getRight() + tx
                    && y >= child.getTop() + ty && y <= child.getBottom() + ty) {
                return child;
            }
        }
        return null;
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, android.view.MotionEvent e);

        void onTouchEvent(RecyclerView rv, android.view.MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    private final java.util.List<OnItemTouchListener> itemTouchListeners = new java.util.ArrayList<>();
    /** The listener that claimed the current gesture: it gets the gesture's later events. */
    private OnItemTouchListener interceptingListener;

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListeners.add(listener);
    }

    private boolean findInterceptingListener(MotionEvent e) {
        for (OnItemTouchListener listener : itemTouchListeners) {
            if (listener.onInterceptTouchEvent(this, e) && e.getAction() != MotionEvent.ACTION_CANCEL) {
                interceptingListener = listener;
                return true;
            }
        }
        return false;
    }

    /** Item-touch listeners see each event before the rows, and one may claim the gesture. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        interceptingListener = null;
        return findInterceptingListener(e) || super.onInterceptTouchEvent(e);
    }

    /** A list with item-touch listeners keeps the gesture (as it would to scroll) and hands it to the one that claimed it. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (interceptingListener == null) {
            if (e.getAction() != MotionEvent.ACTION_DOWN) findInterceptingListener(e);
            return !itemTouchListeners.isEmpty() || super.onTouchEvent(e);
        }
        interceptingListener.onTouchEvent(this, e);
        if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) interceptingListener = null;
        return true;
    }

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Adapter adapter;
    private LayoutManager layoutManager;

    public void setLayoutManager(LayoutManager layout) {
        this.layoutManager = layout;
        if (layout instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layout).recyclerView = this;
            setOrientation(((LinearLayoutManager) layout).orientation);
        }
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    private final java.util.ArrayList<ItemDecoration> itemDecorations = new java.util.ArrayList<>();

    public void addItemDecoration(ItemDecoration decoration) {
        itemDecorations.add(decoration);
        requestLayout();
    }

    /** Whether a layout pass is running (never here: children are bound directly). */
    public boolean isComputingLayout() {
        return false;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attach(this);
            adapter.onAttachedToRecyclerView(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** No item animations run here. */
    public ItemAnimator getItemAnimator() {
        return null;
    }

    /** Scrolling is immediate here, so there is nothing to stop. */
    public void stopScroll() {
    }

    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    public abstract static class ItemAnimator {
        public abstract boolean isRunning();
    }

    /** Scrolls so that the item at position is at the top. */
    public void scrollToPosition(int position) {
        android.view.View child = getChildAt(position);
        if (child != null) {
            scrollTo(0, child.getTop());
        }
    }

    /** A vertical GridLayoutManager's span count (its span-size lookup sizes the items), or 1. */
    private int spanCount() {
        return layoutManager instanceof GridLayoutManager && getOrientation() == VERTICAL
                ? Math.max(1, ((GridLayoutManager) layoutManager).spanCount) : 1;
    }

    private int spanSize(int position, int spanCount) {
        GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();
        return lookup == null ? 1 : Math.max(1, Math.min(spanCount, lookup.getSpanSize(position)));
    }

    /** Each grid item's place (left, top), worked out when the grid is measured. */
    private int[][] cells = new int[0][];

    /** In a grid, items fill rows of spanCount columns; a row is as high as its highest item. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int spanCount = spanCount();
        if (spanCount == 1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int column = (width - getPaddingLeft() - getPaddingRight()) / spanCount;
        int top = getPaddingTop();
        int used = spanCount;
        int rowHeight = 0;
        cells = new int[getChildCount()][];
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int span = spanSize(i, spanCount);
            if (used + span > spanCount) {
                top += rowHeight;
                used = 0;
                rowHeight = 0;
            }
            int childHeight = child.getLayoutParams().height >= 0
                    ? MeasureSpec.makeMeasureSpec(child.getLayoutParams().height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(MeasureSpec.makeMeasureSpec(span * column, MeasureSpec.EXACTLY), childHeight);
            cells[i] = new int[]{getPaddingLeft() + used * column, top};
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            used += span;
        }
        setMeasuredDimension(width, resolveSize(top + rowHeight + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (spanCount() == 1) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        for (int i = 0; i < getChildCount() && i < cells.length; i++) {
            View child = getChildAt(i);
            child.layout(cells[i][0], cells[i][1], cells[i][0] + child.getMeasuredWidth(), cells[i][1] + child.getMeasuredHeight());
        }
    }

    /** No recycling here: every item gets its own bound child view. */
    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        if (adapter == null) return;
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.position = i;
            holder.itemViewType = adapter.getItemViewType(i);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
            adapter.onViewAttachedToWindow(holder);
        }
    }

    public abstract static class LayoutManager {
    }

    /** Told when an adapter's data changed. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView attached;
        private final java.util.ArrayList<AdapterDataObserver> observers = new java.util.ArrayList<>();

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        void attach(RecyclerView view) {
            attached = view;
        }

        public abstract VH onCreateViewHolder(android.view.ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public boolean hasStableIds() {
            return false;
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public final void notifyDataSetChanged() {
            if (attached != null) attached.rebuild();
            for (AdapterDataObserver observer : new java.util.ArrayList<>(observers)) observer.onChanged();
        }

        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeChanged(int start, int count) {
            notifyDataSetChanged();
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getLayoutPosition() {
            return position;
        }

        /** The holder's position in the adapter (same as the layout position here). */
        public final int getAdapterPosition() {
            return position;
        }

        /** The view type the holder was created for. */
        public final int getItemViewType() {
            return itemViewType;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    private final java.util.List<OnScrollListener> scrollListeners = new java.util.ArrayList<>();

    public void addOnScrollListener(OnScrollListener listener) {
        if (listener != null && !scrollListeners.contains(listener)) scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new java.util.ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    public static class State {
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }
}
