/*
 * Shows its content at a fraction of its full height, scaling the measured height by an expansion
 * value from 0 to 1. setExpanded either jumps straight to the target or runs a ValueAnimator from
 * the current expansion, feeding each frame to setExpansion. setExpansion derives the state from
 * the exact end values or the direction of change, and hides the layout while it is fully
 * collapsed. An ExpandStateListener carrying the target value is attached to each animation.
 */
package com.chat.base.views.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.expand.ExpandStateListener;

/**
 * A layout that expands and collapses its content vertically. expansion runs from 0 (collapsed)
 * to 1 (expanded); state is 0 collapsed, 1 collapsing, 2 expanding, 3 expanded.
 */
public class ExpandableLayout extends FrameLayout {
    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    public int state = COLLAPSED;
    public float expansion;
    public int duration = 300;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        // A running expansion already counts as expanded, so a toggle during an expand starts a
        // collapse.
        return state == EXPANDING || state == EXPANDED;
    }

    public void toggle() {
        setExpanded(!isExpanded(), true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        // Asking for the state already headed toward does nothing, even when animate is false.
        if (expand == isExpanded()) {
            return;
        }
        int target = expand ? 1 : 0;
        if (!animate) {
            setExpansion(target);
            return;
        }
        // The running animation is cancelled first so two animators do not drive expansion at
        // once; the new one starts from the current value, so a reversal continues from mid-way.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setExpansion((Float) a.getAnimatedValue()));
        animator.addListener(new ExpandStateListener(this, target));
        animator.start();
    }

    public void setExpansion(float expansion) {
        if (this.expansion == expansion) {
            return;
        }
        // Exact 0 and 1 win over direction; going from 0.4 to 0.3 gives a delta of -0.1 and
        // COLLAPSING.
        float delta = expansion - this.expansion;
        if (expansion == 0) {
            state = COLLAPSED;
        } else if (expansion == 1) {
            state = EXPANDED;
        } else if (delta < 0) {
            state = COLLAPSING;
        } else if (delta > 0) {
            state = EXPANDING;
        }
        // GONE while collapsed, so the layout takes no space and no touches.
        setVisibility(state == COLLAPSED ? GONE : VISIBLE);
        this.expansion = expansion;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        // Content is measured at full size first, then cut: a measured height of 200 px at
        // expansion 0.25 reports 50 px.
        setMeasuredDimension(getMeasuredWidth(), Math.round(height * expansion));
    }
}
