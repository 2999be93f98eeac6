// Stand-in for a ViewPager2 page-change callback (shrunk name): kind 4 moves the page-dot selection of
// the function panel's dot adapter to the shown page.
package androidx.viewpager2.adapter;

import com.chad.library.adapter.base.j_2;

public class b_2 {
    public final Object adapter;
    public final int kind;

    public b_2(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    /** Called with the page now shown. */
    public void onPageSelected(int position) {
        if (kind != 4 || !(adapter instanceof j_2)) {
            return;
        }
        j_2<?, ?> dots = (j_2<?, ?>) adapter;
        for (int i = 0; i < dots.data.size(); i++) {
            Object item = dots.data.get(i);
            if (item instanceof function.FunctionItem) {
                ((function.FunctionItem) item).selected = i == position;
            }
        }
        dots.notifyDataSetChanged();
    }
}
