/*
 * FrameLayout whose measuring, layout and touch interception depend on a type set at construction.
 * Type 0 lays out as a plain FrameLayout but asks its parent not to intercept on every
 * interception check. Type 1 places children by Integer tags instead of gravity. It also shrinks
 * one tagged text view when the tagged text views together are wider than the inner width. Other
 * types keep FrameLayout's default behaviour throughout.
 */
package app.sticker.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chat.base.utils.ViewUtils;

public final class TaggedFrameLayout extends FrameLayout {
    public final int type;

    public TaggedFrameLayout(Context context, int type) {
        super(context);
        this.type = type;
    }

    // tag -1 is pinned right, -2 sits left of it, -3 is pinned left; untagged children are centered on the -1 view
    private void layoutTaggedChildren(boolean changed, int left, int top, int right, int bottom) {
        View linearLayout = null;
        int childCount = getChildCount();
        // Positions are relative to this layout, so only the width is used. The -1 child is
        // remembered when reached, so -2 and untagged children use it only if it comes earlier in
        // child order. Tags must be Integer, and any other tag value leaves the child
        // unpositioned.
        int i = right - left;
        for (int i2 = 0; i2 < childCount; i2++) {
            View childAt2 = getChildAt(i2);
            if (childAt2.getTag() != null) {
                Integer tag = (Integer) childAt2.getTag();
                if (tag.intValue() == -1) {
                    int paddingRight = i - getPaddingRight();
                    childAt2.layout(paddingRight - childAt2.getMeasuredWidth(), getPaddingTop(), i - getPaddingRight(), childAt2.getMeasuredHeight() + getPaddingTop());
                    linearLayout = childAt2;
                } else if (tag.intValue() == -2) {
                    int paddingRight = i - getPaddingRight();
                    int measuredWidth = paddingRight - childAt2.getMeasuredWidth();
                    if (linearLayout != null) {
                        // For example, take width 400, right padding 16, a -1 child 100 wide and a
                        // -2 child 60 wide. The -1 child spans 284..384, and the -2 child ends 8
                        // dp before 284. At 24 px per 8 dp, the -2 child spans 200..260.
                        measuredWidth -= linearLayout.getMeasuredWidth() + ViewUtils.dpToPxCeil(8.0f);
                    }
                    childAt2.layout(measuredWidth, getPaddingTop(), childAt2.getMeasuredWidth() + measuredWidth, childAt2.getMeasuredHeight() + getPaddingTop());
                } else if (tag.intValue() == -3) {
                    childAt2.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + childAt2.getMeasuredWidth(), childAt2.getMeasuredHeight() + getPaddingTop());
                }
            } else {
                int measuredWidth2 = childAt2.getMeasuredWidth();
                int measuredHeight = childAt2.getMeasuredHeight();
                int childLeft;
                int childTop;
                if (linearLayout != null) {
                    // The child is centred on the -1 child. For example, a -1 child at left 284
                    // and 100 wide, with a child 40 wide, gives left 284 + 30 = 314. Without an
                    // earlier -1 child, the child sits at 0,0 regardless of padding.
                    childLeft = (linearLayout.getMeasuredWidth() - measuredWidth2) / 2 + linearLayout.getLeft();
                    childTop = (linearLayout.getMeasuredHeight() - measuredHeight) / 2 + linearLayout.getTop();
                } else {
                    childLeft = 0;
                    childTop = 0;
                }
                childAt2.layout(childLeft, childTop, childLeft + measuredWidth2, childTop + measuredHeight);
            }
        }
    }

    private void defaultLayout(boolean changed, int i, int i2, int i3, int i4) {
        super.onLayout(changed, i, i2, i3, i4);
    }

    // shrinks the narrower of the -2 and -3 text views when the tagged text views overflow
    private void measureTaggedChildren(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured normally first; the pass below only corrects one of them
        // afterwards.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = (getMeasuredWidth() - getPaddingLeft()) - getPaddingRight();
        int i = 0;
        // Only tagged TextView children count toward the total. The -1 child adds to it only if it
        // is a TextView, yet it is never the one shrunk.
        for (int i2 = 0; i2 < getChildCount(); i2++) {
            View childAt = getChildAt(i2);
            if (childAt instanceof TextView) {
                if (childAt.getTag() != null) {
                    i += childAt.getMeasuredWidth();
                }
            }
        }
        if (i > measuredWidth) {
            View findViewWithTag = findViewWithTag(-2);
            View findViewWithTag2 = findViewWithTag(-3);
            // Both -2 and -3 must exist, or nothing shrinks. For example, inner width 300 with
            // tagged widths 120 (-1), 100 (-2) and 110 (-3) sums to 330, 30 over. Since -2 is
            // narrower than -3, -3 is remeasured at exactly 80 wide with its height kept. With
            // equal widths, -2 is the one shrunk.
            if (findViewWithTag != null && findViewWithTag2 != null) {
                if (findViewWithTag.getMeasuredWidth() < findViewWithTag2.getMeasuredWidth()) {
                    findViewWithTag2.measure(View.MeasureSpec.makeMeasureSpec(findViewWithTag2.getMeasuredWidth() - (i - measuredWidth), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(findViewWithTag2.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
                    return;
                }
                findViewWithTag.measure(View.MeasureSpec.makeMeasureSpec(findViewWithTag.getMeasuredWidth() - (i - measuredWidth), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(findViewWithTag.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
            }
        }
    }

    private void defaultMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private boolean defaultInterceptTouchEvent(MotionEvent motionEvent) {
        return super.onInterceptTouchEvent(motionEvent);
    }

    /**
     * Runs on every interception check, so each event passing through asks the parent not to
     * intercept, while the decision itself stays with FrameLayout.
     */
    private boolean interceptWithParentBlocked(MotionEvent motionEvent) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return interceptWithParentBlocked(motionEvent);
            default:
                return defaultInterceptTouchEvent(motionEvent);
        }
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        switch (this.type) {
            case 1:
                layoutTaggedChildren(z, i, i2, i3, i4);
                return;
            default:
                defaultLayout(z, i, i2, i3, i4);
                return;
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        switch (this.type) {
            case 1:
                measureTaggedChildren(i, i2);
                return;
            default:
                defaultMeasure(i, i2);
                return;
        }
    }
}
