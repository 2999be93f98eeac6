// Stand-in for androidx DrawerLayout: a FrameLayout whose children may be drawers at the left or right edge.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    /** Set once a cancel event has been sent to the children. */
    public boolean r;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int gravityOf(View child) {
        if (child.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            int g = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
            return Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        }
        return 0;
    }

    /** findDrawerWithGravity */
    public View d(int gravity) {
        int absolute = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (gravityOf(child) == absolute) {
                return child;
            }
        }
        return null;
    }

    /** getDrawerLockMode: drawers are never locked here. */
    public int f(View drawer) {
        return 0;
    }

    /** closeDrawer: moves the drawer fully off its edge. */
    public void b(View drawer, boolean animate) {
        int g = gravityOf(drawer);
        int left = g == Gravity.LEFT ? -drawer.getWidth() : getWidth();
        drawer.offsetLeftAndRight(left - drawer.getLeft());
        invalidate();
    }
}
