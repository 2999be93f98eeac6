// Stand-in for androidx StaggeredGridLayoutManager: its items fill spanCount columns, as a grid's do.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends GridLayoutManager {
    public static final int VERTICAL = RecyclerView.VERTICAL;

    /** Vertical, the one orientation that its caller asks for. */
    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount);
    }
}
