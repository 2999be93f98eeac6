// Stand-in for androidx ConstraintLayout: places each child by its constraints to the parent's or a
// sibling's edges (top/bottom, start/end; left/right read as start/end), centred between two opposite
// constraints, stretched between them when its size is 0dp. Without any constraint it lays children
// out like a FrameLayout.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Child layout params: margins, and the constraints (an anchor's id, PARENT_ID, or UNSET). */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public int topToTop = UNSET, topToBottom = UNSET, bottomToTop = UNSET, bottomToBottom = UNSET;
        public int startToStart = UNSET, startToEnd = UNSET, endToStart = UNSET, endToEnd = UNSET;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (!name.startsWith("layout_constraint")) continue;
                int anchor = attrs.getAttributeResourceValue(i, 0);
                if (anchor == 0) anchor = attrs.getAttributeIntValue(i, PARENT_ID);
                switch (name.substring("layout_constraint".length())) {
                    case "Top_toTopOf": topToTop = anchor; break;
                    case "Top_toBottomOf": topToBottom = anchor; break;
                    case "Bottom_toTopOf": bottomToTop = anchor; break;
                    case "Bottom_toBottomOf": bottomToBottom = anchor; break;
                    case "Start_toStartOf": case "Left_toLeftOf": startToStart = anchor; break;
                    case "Start_toEndOf": case "Left_toRightOf": startToEnd = anchor; break;
                    case "End_toStartOf": case "Right_toLeftOf": endToStart = anchor; break;
                    case "End_toEndOf": case "Right_toRightOf": endToEnd = anchor; break;
                    // Bias, chains, ratios, percents, circles, baselines and other constraint
                    // attributes fall here and are dropped, so a child between two anchors is
                    // always centred evenly.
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

        boolean constrained() {
            return topToTop != UNSET || topToBottom != UNSET || bottomToTop != UNSET || bottomToBottom != UNSET
                    || startToStart != UNSET || startToEnd != UNSET || endToStart != UNSET || endToEnd != UNSET;
        }
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the layout in this stub; ConstraintLayout's default
        // params wrap their content.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected android.view.ViewGroup.LayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(android.view.ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** Each child's resolved edges: left, top, right, bottom (NaN until resolved). */
    private float[][] edges = new float[0][];

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!anyConstrained()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = lp.width == 0 ? MeasureSpec.makeMeasureSpec(Math.max(0, width - lp.leftMargin - lp.rightMargin), MeasureSpec.AT_MOST)
                    : getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            int childHeight = lp.height == 0 ? MeasureSpec.makeMeasureSpec(Math.max(0, height), heightMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST)
                    : getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height);
            child.measure(childWidth, childHeight);
        }
        if (widthMode != MeasureSpec.EXACTLY) {
            // A wrapped width is the widest single child with its margins and padding, so children
            // chained side by side can overflow; ConstraintLayout sizes to the whole constraint
            // graph.
            int wanted = getPaddingLeft() + getPaddingRight();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (child.getVisibility() != GONE) wanted = Math.max(wanted, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + getPaddingLeft() + getPaddingRight());
            }
            width = widthMode == MeasureSpec.AT_MOST ? Math.min(width, wanted) : wanted;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            // the content's height: children placed from the top, without pulls to the parent's bottom
            resolve(width, -1);
            float bottom = 0;
            for (int i = 0; i < getChildCount(); i++) {
                LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
                if (getChildAt(i).getVisibility() != GONE) bottom = Math.max(bottom, edges[i][3] + lp.bottomMargin);
            }
            int wanted = (int) Math.ceil(bottom) + getPaddingBottom();
            height = heightMode == MeasureSpec.AT_MOST ? Math.min(height, wanted) : wanted;
        }
        setMeasuredDimension(width, height);
        resolve(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() == GONE || (lp.width != 0 && lp.height != 0)) continue;
            // a 0dp side stretches between its constraints
            int w = lp.width == 0 ? Math.max(0, Math.round(edges[i][2] - edges[i][0])) : child.getMeasuredWidth();
            int h = lp.height == 0 ? Math.max(0, Math.round(edges[i][3] - edges[i][1])) : child.getMeasuredHeight();
            child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (!anyConstrained()) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        resolve(right - left, bottom - top);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int x = Math.round(edges[i][0]);
            int y = Math.round(edges[i][1]);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    private boolean anyConstrained() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getLayoutParams() instanceof LayoutParams
                    && ((LayoutParams) getChildAt(i).getLayoutParams()).constrained()) return true;
        }
        return false;
    }

    /** Resolves every child's edges for this size; height -1 leaves pulls to the parent's bottom out. */
    private void resolve(int width, int height) {
        int n = getChildCount();
        edges = new float[n][];
        for (int i = 0; i < n; i++) edges[i] = new float[]{Float.NaN, Float.NaN, Float.NaN, Float.NaN};
        for (int pass = 0; pass <= n; pass++) {
            boolean last = pass == n;
            for (int i = 0; i < n; i++) {
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                // A gone child still gets its margins and no goneMargin is read; ConstraintLayout
                // treats a gone view as a point with zero margins.
                int w = child.getVisibility() == GONE ? 0 : child.getMeasuredWidth();
                int h = child.getVisibility() == GONE ? 0 : child.getMeasuredHeight();
                if (Float.isNaN(edges[i][0])) {
                    // Start is always the left edge, even in a right-to-left layout, where
                    // ConstraintLayout puts start on the right.
                    float start = anchor(lp.startToStart, lp.startToEnd, 0, 2, getPaddingLeft(), last);
                    float end = anchor(lp.endToStart, lp.endToEnd, 0, 2, width - getPaddingRight(), last);
                    place(edges[i], 0, start, end, lp.leftMargin, lp.rightMargin, w, lp.width == 0, getPaddingLeft(), last,
                            (lp.startToStart != LayoutParams.UNSET || lp.startToEnd != LayoutParams.UNSET),
                            (lp.endToStart != LayoutParams.UNSET || lp.endToEnd != LayoutParams.UNSET));
                }
                if (Float.isNaN(edges[i][1])) {
                    float top = anchor(lp.topToTop, lp.topToBottom, 1, 3, getPaddingTop(), last);
                    boolean pullsDown = lp.bottomToTop != LayoutParams.UNSET || lp.bottomToBottom != LayoutParams.UNSET;
                    if (height < 0 && (lp.bottomToBottom == LayoutParams.PARENT_ID)) pullsDown = false;
                    float bottom = pullsDown ? anchor(lp.bottomToTop, lp.bottomToBottom, 1, 3, height - getPaddingBottom(), last) : Float.NaN;
                    place(edges[i], 1, top, bottom, lp.topMargin, lp.bottomMargin, h, lp.height == 0 && height >= 0, getPaddingTop(), last,
                            (lp.topToTop != LayoutParams.UNSET || lp.topToBottom != LayoutParams.UNSET), pullsDown);
                }
            }
        }
    }

    /** The coordinate an edge constraint names: the parent's edge, a resolved sibling's edge, or NaN. */
    private float anchor(int toLow, int toHigh, int low, int high, float parentEdge, boolean last) {
        int id = toLow != LayoutParams.UNSET ? toLow : toHigh;
        if (id == LayoutParams.UNSET) return Float.NaN;
        if (id == LayoutParams.PARENT_ID) return parentEdge;
        for (int j = 0; j < getChildCount(); j++) {
            if (getChildAt(j).getId() == id) return edges[j][toLow != LayoutParams.UNSET ? low : high];
        }
        // Only in the last pass, an id matching no child counts as the parent's edge;
        // ConstraintLayout leaves a constraint to a view outside it unconnected.
        return last ? parentEdge : Float.NaN;
    }

    /** Places one axis of a child between its anchors (index 0: x, 1: y); waits while an anchor is unresolved. */
    private static void place(float[] edge, int axis, float from, float to, int marginFrom, int marginTo, int size,
            boolean stretch, int padding, boolean last, boolean hasFrom, boolean hasTo) {
        if (!last && ((hasFrom && Float.isNaN(from)) || (hasTo && Float.isNaN(to)))) return;
        boolean useFrom = hasFrom && !Float.isNaN(from);
        boolean useTo = hasTo && !Float.isNaN(to);
        float low;
        float high;
        if (useFrom && useTo) {
            if (stretch) {
                low = from + marginFrom;
                high = to - marginTo;
            } else {
                low = from + marginFrom + (to - marginTo - (from + marginFrom) - size) / 2f;
                high = low + size;
            }
        } else if (useTo) {
            high = to - marginTo;
            low = high - size;
        } else {
            // A margin applies here even without a usable start anchor, measured from the padding;
            // ConstraintLayout uses a margin only on a constrained side.
            low = (useFrom ? from : padding) + marginFrom;
            high = low + size;
        }
        edge[axis] = low;
        edge[axis + 2] = high;
    }
}
