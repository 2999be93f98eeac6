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

    public View findViewByPosition(int position) {
        if (recyclerView == null || position < 0 || position >= recyclerView.getChildCount()) {
            return null;
        }
        return recyclerView.getChildAt(position);
    }
}
