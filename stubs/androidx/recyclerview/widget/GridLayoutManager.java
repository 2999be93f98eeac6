// Stand-in for androidx GridLayoutManager: span count and span-size lookup.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }

    public final int spanCount;
    private SpanSizeLookup spanSizeLookup;

    public GridLayoutManager(int spanCount) {
        super(RecyclerView.VERTICAL);
        this.spanCount = spanCount;
    }

    public GridLayoutManager(android.content.Context context, int spanCount) {
        this(spanCount);
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        this.spanSizeLookup = lookup;
    }

    /**
     * Null until set here; androidx returns a default lookup giving span 1.
     */
    public SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }
}
