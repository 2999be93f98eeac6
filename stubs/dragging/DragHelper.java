// Stand-in for androidx ViewDragHelper as used by the sheet behaviours: settles a captured view with a scroller.
package dragging;

import android.view.View;
import android.widget.OverScroller;

public class DragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SETTLING = 2;

    public int dragState = STATE_IDLE;
    public View capturedView;
    public OverScroller scroller;
    /** Edge size: how far a peeking drawer shows. */
    public int o;

    /** smoothSlideViewTo: starts settling the view to (left, top); false if it is already there. */
    public boolean s(View child, int left, int top) {
        capturedView = child;
        if (scroller == null) {
            scroller = new OverScroller(child.getContext());
        }
        int dx = left - child.getLeft();
        int dy = top - child.getTop();
        if (dx == 0 && dy == 0) {
            scroller.abortAnimation();
            dragState = STATE_IDLE;
            return false;
        }
        scroller.startScroll(child.getLeft(), child.getTop(), dx, dy);
        dragState = STATE_SETTLING;
        return true;
    }

    /** Moves the captured view one step towards its target; false once settling has finished. */
    public boolean settleStep(boolean deferCallbacks) {
        if (dragState == STATE_SETTLING && capturedView != null && scroller != null) {
            boolean more = scroller.computeScrollOffset();
            int dx = scroller.getCurrX() - capturedView.getLeft();
            int dy = scroller.getCurrY() - capturedView.getTop();
            if (dx != 0) capturedView.offsetLeftAndRight(dx);
            if (dy != 0) capturedView.offsetTopAndBottom(dy);
            if (more && scroller.getCurrX() == scroller.getFinalX() && scroller.getCurrY() == scroller.getFinalY()) {
                scroller.abortAnimation();
                more = false;
            }
            if (!more) {
                dragState = STATE_IDLE;
            }
        }
        return dragState == STATE_SETTLING;
    }
}
