// Stand-in for androidx RecyclerView: only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Every item is a child view, bound once (no recycling). Vertically, each row keeps its own height and the list
 * scrolls through them (a drag, scrollBy, scrollToPosition), telling its scroll listeners; a GridLayoutManager lays
 * the items out in columns. A horizontal LinearLayoutManager stacks them side by side, as a LinearLayout does.
 */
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

    /** Item-touch listeners see each event before the rows, and one may claim the gesture; a vertical drag is the list's. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        interceptingListener = null;
        return findInterceptingListener(e) || drag(e) || super.onInterceptTouchEvent(e);
    }

    /** A vertical list, or one with item-touch listeners, keeps the gesture to scroll, or hands it to the listener that claimed it. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (interceptingListener == null) {
            if (e.getAction() != MotionEvent.ACTION_DOWN) findInterceptingListener(e);
            drag(e);
            return getOrientation() == VERTICAL || !itemTouchListeners.isEmpty() || super.onTouchEvent(e);
        }
        interceptingListener.onTouchEvent(this, e);
        if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) interceptingListener = null;
        return true;
    }

    private float downY, lastY;
    private boolean dragging;

    /** Follows a vertical drag: once the finger has moved past the touch slop, the list scrolls with it. */
    private boolean drag(MotionEvent e) {
        if (getOrientation() != VERTICAL) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = lastY = e.getY();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (!dragging && Math.abs(e.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                dragging = true;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (dragging) scrollBy(0, Math.round(lastY - e.getY()));
            lastY = e.getY();
        } else {
            dragging = false;
        }
        return dragging;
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

    /** Brings the item at position into view: one below the shown rows ends at the bottom edge, one above starts at the top. */
    public void scrollToPosition(int position) {
        scrollToRow(position, INTO_VIEW);
    }

    /** The item to scroll to at the next layout, and its offset from the top (INTO_VIEW: just into view). */
    private static final int INTO_VIEW = Integer.MIN_VALUE;
    private int pendingPosition = NO_POSITION;
    private int pendingOffset;

    /** Scrolls to the item now if the list is laid out, else once its rows are (as they are after their data changed). */
    void scrollToRow(int position, int offset) {
        pendingPosition = position;
        pendingOffset = offset;
        if (isLayoutRequested() || !isLaidOut()) requestLayout();
        else scrollToPending();
    }

    private void scrollToPending() {
        View child = getChildAt(pendingPosition);
        pendingPosition = NO_POSITION;
        if (child == null || getOrientation() != VERTICAL) return;
        int y = getScrollY();
        int shown = getHeight() - getPaddingTop() - getPaddingBottom();
        if (pendingOffset != INTO_VIEW) y = child.getTop() - pendingOffset;
        else if (child.getTop() - getPaddingTop() < y || child.getHeight() > shown) y = child.getTop() - getPaddingTop();
        else if (child.getBottom() + getPaddingBottom() > y + getHeight()) y = child.getBottom() + getPaddingBottom() - getHeight();
        scrollTo(0, y);
    }

    /** A vertical list scrolls between its top and the end of its rows. */
    @Override
    public void scrollTo(int x, int y) {
        if (getOrientation() != VERTICAL) super.scrollTo(x, y);
        else super.scrollTo(0, Math.max(0, Math.min(y, contentHeight - getHeight())));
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

    /** Each item's place (left, top), worked out when the list is measured, and the height of all its rows. */
    private int[][] cells = new int[0][];
    private int contentHeight;

    /**
     * Vertically, each row is as high as its item wants (a wrap_content list, as in a scrolling parent, as high as
     * its rows); in a grid, items fill rows of spanCount columns, and a row is as high as its highest item.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getOrientation() != VERTICAL) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int spanCount = spanCount();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int column = (width - getPaddingLeft() - getPaddingRight()) / spanCount;
        int top = getPaddingTop();
        int used = spanCount;
        int rowHeight = 0;
        int widest = 0;
        cells = new int[getChildCount()][];
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            cells[i] = new int[2];
            if (child.getVisibility() == GONE) continue;
            // a list's row keeps its margins; a grid's item fills its columns
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            int[] margins = spanCount == 1 ? new int[]{params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin} : new int[4];
            int span = spanCount == 1 ? 1 : spanSize(i, spanCount);
            if (used + span > spanCount) {
                top += rowHeight;
                used = 0;
                rowHeight = 0;
            }
            int childWidth = spanCount == 1
                    ? getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight() + margins[0] + margins[2], params.width)
                    : MeasureSpec.makeMeasureSpec(span * column, MeasureSpec.EXACTLY);
            // a row that matches its parent is as high as the list is (a page); others take the height they want
            int childHeight = params.height >= 0
                    ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                    : params.height == LayoutParams.MATCH_PARENT && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.getMode(heightMeasureSpec))
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidth, childHeight);
            cells[i] = new int[]{getPaddingLeft() + used * column + margins[0], top + margins[1]};
            rowHeight = Math.max(rowHeight, margins[1] + child.getMeasuredHeight() + margins[3]);
            widest = Math.max(widest, margins[0] + child.getMeasuredWidth() + margins[2]);
            used += span;
        }
        contentHeight = top + rowHeight + getPaddingBottom();
        setMeasuredDimension(spanCount == 1 ? resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec) : width,
                resolveSize(contentHeight, heightMeasureSpec));
    }

    /** The last layout's height and end of the rows: a list that showed its end and gets shorter, its rows as they were, still shows it. */
    private int lastHeight, lastEnd;
    private boolean keeping;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getOrientation() != VERTICAL) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        boolean atEnd = getHeight() < lastHeight && contentHeight == lastEnd && getScrollY() + lastHeight >= lastEnd;
        for (int i = 0; i < getChildCount() && i < cells.length; i++) {
            View child = getChildAt(i);
            child.layout(cells[i][0], cells[i][1], cells[i][0] + child.getMeasuredWidth(), cells[i][1] + child.getMeasuredHeight());
        }
        // the layout keeps the scroll within the rows without telling the scroll listeners: a drag or the app scrolls a list
        keeping = true;
        scrollTo(0, atEnd ? contentHeight : getScrollY());
        keeping = false;
        if (pendingPosition != NO_POSITION) scrollToPending();
        lastHeight = getHeight();
        lastEnd = contentHeight;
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
        if (keeping) return;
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
