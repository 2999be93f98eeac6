// Stand-in for androidx ViewPager2: a FrameLayout showing the current page of a RecyclerView adapter.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    /** Page-change callbacks, kept in the list b. */
    public static class CallbackList {
        public final List<Object> b = new ArrayList<>();
    }

    public final CallbackList c = new CallbackList();
    /** user input enabled */
    public boolean r = true;

    private final RecyclerView pages;
    private int currentItem;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new RecyclerView(context);
        // pages go side by side: a vertical drag belongs to the lists inside them
        pages.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        pages.setAdapter(adapter);
        currentItem = 0;
        showCurrent();
    }

    public RecyclerView.Adapter getAdapter() {
        return pages.getAdapter();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        d(item, true);
    }

    /** setCurrentItemInternal */
    public void d(int item, boolean smoothScroll) {
        RecyclerView.Adapter adapter = pages.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) return;
        // A page change here calls no callback in c and ignores smoothScroll, where ViewPager2
        // notifies its registered callbacks and animates.
        currentItem = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        showCurrent();
    }

    private void showCurrent() {
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).setVisibility(i == currentItem ? VISIBLE : GONE);
        }
    }
}
