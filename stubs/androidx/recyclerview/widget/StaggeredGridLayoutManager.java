// Stand-in for androidx StaggeredGridLayoutManager: its items fill spanCount columns, as a grid's do.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends GridLayoutManager {
    public StaggeredGridLayoutManager(int spanCount) {
        super(spanCount);
    }
}
