// Stand-in for androidx ConstraintLayout: lays children out like a FrameLayout, then moves each one
// by its constraints to the parent or to a sibling laid out before it (top, bottom, centred).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Child layout params: frame params with margins, and the constraints (-1 none, 0 the parent, else a view id). */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public int topToTop = -1;
        public int topToBottom = -1;
        public int bottomToBottom = -1;
        public int startToStart = -1;
        public int endToEnd = -1;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
                int value = attrs.getAttributeResourceValue(i, 0);
                switch (attrs.getAttributeName(i)) {
                    case "layout_constraintTop_toTopOf": topToTop = value; break;
                    case "layout_constraintTop_toBottomOf": topToBottom = value; break;
                    case "layout_constraintBottom_toBottomOf": bottomToBottom = value; break;
                    case "layout_constraintStart_toStartOf": startToStart = value; break;
                    case "layout_constraintEnd_toEndOf": endToEnd = value; break;
                    default: break;
                }
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(android.view.ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            android.view.View child = getChildAt(i);
            if (!(child.getLayoutParams() instanceof LayoutParams)) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int x = child.getLeft();
            int y = child.getTop();
            if (lp.startToStart == 0 && lp.endToEnd == 0) x = (getWidth() - child.getMeasuredWidth()) / 2;
            android.view.View above = lp.topToBottom > 0 ? findViewById(lp.topToBottom) : null;
            if (above != null) y = above.getBottom() + lp.topMargin;
            else if (lp.topToTop == 0) y = getPaddingTop() + lp.topMargin;
            else if (lp.bottomToBottom == 0) y = getHeight() - getPaddingBottom() - lp.bottomMargin - child.getMeasuredHeight();
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected android.view.ViewGroup.LayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp);
    }
}
