/*
 * A LinearLayout whose drawing and measuring change with mode and with the FrameLayout it belongs
 * to. In mode 0 the container is a ScrollSlidingTabStrip, and the strip's selectedTab is skipped
 * when drawing unless it is a StickerTabView. In mode 1 the container is an
 * ActionBarPopupWindowLayout, and the children's widths are adjusted from their view tags before
 * the normal LinearLayout measure pass. Any other mode draws and measures like a plain
 * LinearLayout.
 */
package app.sticker.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chat.base.ui.components.ActionBarPopupWindow;
import com.chat.base.utils.ViewUtils;
import com.chat.rtc.R;
import com.chat.sticker.ui.components.ScrollSlidingTabStrip;
import com.chat.sticker.ui.components.StickerTabView;

import java.util.ArrayList;

public final class TabStripLayout extends LinearLayout {
    public final FrameLayout container;
    public final int mode;

    public TabStripLayout(FrameLayout frameLayout, Context context, int i) {
        super(context);
        this.mode = i;
        this.container = frameLayout;
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (this.mode == 0) {
            ScrollSlidingTabStrip tabStrip = (ScrollSlidingTabStrip) this.container;
            if (child instanceof StickerTabView) {
                StickerTabView tabView = (StickerTabView) child;
                // A sticker tab is drawn the same way as any other child.
                if (!tabView.selectable) {
                    return super.drawChild(canvas, child, drawingTime);
                }
                ViewUtils.dpToPxCeil(22.0f);
                ViewUtils.dpToPxCeil(18.0f);
                ViewUtils.dpToPxCeil(30.0f);
                ViewUtils.dpToPxCeil(42.0f);
                ViewUtils.dpToPxCeil(8.0f);
                return super.drawChild(canvas, child, drawingTime);
            }
            // Returning true without drawing hides the strip's selected tab in this pass; all
            // other non-sticker children draw normally.
            return child == tabStrip.selectedTab ? true : super.drawChild(canvas, child, drawingTime);
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.mode == 1) {
            ActionBarPopupWindow.ActionBarPopupWindowLayout actionBarPopupWindowLayout = (ActionBarPopupWindow.ActionBarPopupWindowLayout) this.container;
            // Equal-width pass: both heights start at -1000000 and keep that value unless a child
            // carries an Integer width tag.
            if (actionBarPopupWindowLayout.measureEqual) {
                actionBarPopupWindowLayout.childHeight = -1000000;
                actionBarPopupWindowLayout.totalHeight = -1000000;
                int childCount = getChildCount();
                ArrayList arrayList = null;
                int i = 0;
                int i2 = 0;
                for (int i4 = 0; i4 < childCount; i4++) {
                    View childAt = getChildAt(i4);
                    if (childAt.getVisibility() != View.GONE) {
                        Object tag = childAt.getTag(R.id.width_tag);
                        Object tag2 = childAt.getTag(R.id.object_tag);
                        Object tag3 = childAt.getTag(R.id.fit_width_tag);
                        if (tag != null) {
                            // Any non-null width tag makes the child match its parent before it is
                            // measured with the incoming specs.
                            childAt.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                        }
                        measureChildWithMargins(childAt, widthMeasureSpec, 0, heightMeasureSpec, 0);
                        // A child with no fit-width tag and with neither a width tag nor an object
                        // tag only feeds the widest plain width in i and keeps its own layout
                        // width. Every other visible child is collected. An Integer width tag also
                        // sets i2 to the larger of the tag and the child's measured width; each
                        // such child overwrites i2 and both heights, so the last one wins, and
                        // totalHeight is that child's height plus 6dp.
                        if (tag3 == null) {
                            if (!(tag instanceof Integer) && tag2 == null) {
                                i = Math.max(i, childAt.getMeasuredWidth());
                                continue;
                            }
                            if (tag instanceof Integer) {
                                i2 = Math.max(((Integer) tag).intValue(), childAt.getMeasuredWidth());
                                actionBarPopupWindowLayout.childHeight = childAt.getMeasuredHeight();
                                actionBarPopupWindowLayout.totalHeight = actionBarPopupWindowLayout.childHeight + ViewUtils.dpToPxCeil(6.0f);
                            }
                        }
                        if (arrayList == null) {
                            arrayList = new ArrayList();
                        }
                        arrayList.add(childAt);
                    }
                }
                // Every collected child gets width max(i, i2). For example, plain widths of 200
                // and 240 plus one tagged child with tag 300 measured at 180 give i2 = 300 and a
                // shared width of 300.
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i5 = 0; i5 < size; i5++) {
                        ((View) arrayList.get(i5)).getLayoutParams().width = Math.max(i, i2);
                    }
                }
            } else {
                int childCount2 = getChildCount();
                for (int i6 = 0; i6 < childCount2; i6++) {
                    View childAt2 = getChildAt(i6);
                    if (childAt2.getVisibility() != View.GONE) {
                        Object tag4 = childAt2.getTag(R.id.min_width_tag);
                        // Otherwise a min-width tag, which must be an Integer in dp, becomes the
                        // child's minimum width in pixels; GONE children are skipped.
                        if (tag4 != null) {
                            childAt2.setMinimumWidth(ViewUtils.dpToPxCeil(((Integer) tag4).intValue()));
                        }
                    }
                }
            }
            // The final measure runs with the adjusted layout params and minimum widths.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
