// Stand-in for androidx ViewPager: only the members this app calls.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/** Shows one child page at a time, the one at the current item. */
public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private int currentItem;
    private int scrollState = SCROLL_STATE_IDLE;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private PagerAdapter adapter;

    /** Sets the adapter and builds all of its pages as children. */
    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            for (int i = this.adapter.getCount() - 1; i >= 0; i--) {
                if (i < getChildCount()) this.adapter.destroyItem(this, i, getChildAt(i));
            }
        }
        this.adapter = adapter;
        if (adapter != null) {
            // Builds every page at once, where the real ViewPager builds only the current page and
            // its offscreen neighbours.
            for (int i = 0; i < adapter.getCount(); i++) adapter.instantiateItem(this, i);
        }
        populate();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        listeners.remove(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored and no onPageScrolled or scroll-state callback fires; the real
     * ViewPager scrolls to the page and reports both.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (item < 0) item = 0;
        if (getChildCount() > 0 && item >= getChildCount()) item = getChildCount() - 1;
        boolean changed = item != currentItem;
        currentItem = item;
        populate();
        if (changed) {
            for (OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageSelected(item);
        }
    }

    public void setScrollState(int state) {
        if (scrollState == state) return;
        scrollState = state;
        for (OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageScrollStateChanged(state);
    }

    /** Shows the current page and hides the others. */
    public void populate() {
        for (int i = 0; i < getChildCount(); i++) {
            // Pages are stacked and hidden with GONE, where the real ViewPager lays them side by
            // side and scrolls between them.
            getChildAt(i).setVisibility(i == currentItem ? View.VISIBLE : View.GONE);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }
}
