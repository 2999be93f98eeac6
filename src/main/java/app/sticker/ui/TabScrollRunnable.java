/*
 * Drives a ScrollSlidingTabStrip in one of two ways chosen by mode. Mode 0 settles the selection
 * on the tab under the scroll position. Any other mode performs one auto-scroll step, whose speed
 * grows with the time since the last touch, and then posts the strip's autoScrollRunnable for the
 * next step.
 */
package app.sticker.ui;

import com.chat.base.utils.ViewUtils;
import com.chat.sticker.ui.components.ScrollSlidingTabStrip;

public final class TabScrollRunnable implements Runnable {
    public final int mode;
    public final ScrollSlidingTabStrip strip;

    public TabScrollRunnable(ScrollSlidingTabStrip scrollSlidingTabStrip, int i) {
        this.mode = i;
        this.strip = scrollSlidingTabStrip;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        int i2 = 1;
        if (i == 0) {
            ScrollSlidingTabStrip scrollSlidingTabStrip = this.strip;
            scrollSlidingTabStrip.pendingScroll = false;
            // The index is the ceiling of (scrollX + scrollPadding) over the average tab width,
            // minus one: scrollX 300 with padding 100 and average width 100 gives 4 - 1 = 3. A
            // target of 0 gives -1, which is still stored in selectedIndex even though the checks
            // below then reject it.
            scrollSlidingTabStrip.scrollTargetX = scrollSlidingTabStrip.getScrollX() + scrollSlidingTabStrip.scrollPadding;
            int ceil = ((int) Math.ceil(scrollSlidingTabStrip.scrollTargetX / ScrollSlidingTabStrip.averageTabWidth(scrollSlidingTabStrip))) - 1;
            scrollSlidingTabStrip.selectedIndex = ceil;
            if (scrollSlidingTabStrip.isValidIndex(ceil)) {
                int i3 = scrollSlidingTabStrip.selectedIndex;
                if (i3 < 0 || i3 >= scrollSlidingTabStrip.tabContainer.getChildCount()) {
                    return;
                }
                // Haptic constant 0 is HapticFeedbackConstants.LONG_PRESS. It fires only after the
                // index passes both the strip's own check and the child-count bounds.
                scrollSlidingTabStrip.performHapticFeedback(0);
                ScrollSlidingTabStrip scrollSlidingTabStrip2 = this.strip;
                scrollSlidingTabStrip2.selectedTab = scrollSlidingTabStrip2.tabContainer.getChildAt(scrollSlidingTabStrip2.selectedIndex);
                this.strip.selectedTab.getX();
                this.strip.getScrollX();
                ScrollSlidingTabStrip scrollSlidingTabStrip3 = this.strip;
                scrollSlidingTabStrip3.selectedTab.invalidate();
                scrollSlidingTabStrip3.tabContainer.invalidate();
                scrollSlidingTabStrip3.invalidate();
                return;
            }
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        ScrollSlidingTabStrip scrollSlidingTabStrip4 = this.strip;
        long j = currentTimeMillis - scrollSlidingTabStrip4.lastTouchTime;
        // Step size depends on the time since lastTouchTime: under 3s it is 1dp, from 3s to under
        // 5s it is 2dp, and at 5s or more it is 4dp, each at least 1px. scrollRight picks the sign
        // of the step.
        if (j < 3000) {
            int max = Math.max(1, ViewUtils.dpToPxCeil(1.0f));
            if (!scrollSlidingTabStrip4.scrollRight) {
                i2 = -1;
            }
            scrollSlidingTabStrip4.scrollBy(i2 * max, 0);
        } else if (j < 5000) {
            int max2 = Math.max(1, ViewUtils.dpToPxCeil(2.0f));
            if (!scrollSlidingTabStrip4.scrollRight) {
                i2 = -1;
            }
            scrollSlidingTabStrip4.scrollBy(i2 * max2, 0);
        } else {
            int max3 = Math.max(1, ViewUtils.dpToPxCeil(4.0f));
            if (!scrollSlidingTabStrip4.scrollRight) {
                i2 = -1;
            }
            scrollSlidingTabStrip4.scrollBy(i2 * max3, 0);
        }
        ViewUtils.post(this.strip.autoScrollRunnable);
    }
}
