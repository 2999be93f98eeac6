// Stand-in for the list auto-scroll helper: the list, its scroller and the animation flags.
package autoscroll;

import android.view.View;
import android.widget.ListView;

public class ListAutoScroller {
    public final View target;
    public final ListView listView;
    public final RampScroller scroller = new RampScroller();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ListAutoScroller(ListView listView) {
        this.target = listView;
        this.listView = listView;
    }

    /** Scrolls while the list can still move down. */
    public boolean shouldAnimate() {
        return scroller.targetVelocityY != 0 && listView.canScrollList(scroller.targetVelocityY > 0 ? 1 : -1);
    }
}
