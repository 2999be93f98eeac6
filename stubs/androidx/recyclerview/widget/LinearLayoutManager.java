// Stand-in for androidx LinearLayoutManager: orientation and item lookup by position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public final int orientation;
    public final boolean reverseLayout;
    RecyclerView recyclerView;

    public LinearLayoutManager(Context context) {
        this(context, RecyclerView.VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    LinearLayoutManager(int orientation) {
        this.orientation = orientation;
        this.reverseLayout = false;
    }

    /** Children are the items in order here, so the first child shown is the first one scrolled past the top. */
    public int findFirstVisibleItemPosition() {
        if (recyclerView == null) return RecyclerView.NO_POSITION;
        int scrollY = recyclerView.getScrollY();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            if (recyclerView.getChildAt(i).getBottom() > scrollY) return i;
        }
        return RecyclerView.NO_POSITION;
    }

    /** Scrolls so the item at position sits offset px below the top. */
    public void scrollToPositionWithOffset(int position, int offset) {
        if (recyclerView != null) recyclerView.scrollToRow(position, offset);
    }

    /** The adapter position of a child view. */
    public int getPosition(View child) {
        return recyclerView == null ? RecyclerView.NO_POSITION : recyclerView.indexOfChild(child);
    }

    public View findViewByPosition(int position) {
        if (recyclerView == null || position < 0 || position >= recyclerView.getChildCount()) {
            return null;
        }
        return recyclerView.getChildAt(position);
    }
}
