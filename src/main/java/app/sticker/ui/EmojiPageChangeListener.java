/*
 * Reacts to a ViewPager's page events for one of two hosts, chosen by the type given at
 * construction. Type 0 drives an EmojiView, and any other type drives a PagerSlidingTabStrip. For
 * the EmojiView it records which page is shown, fades and scales a secondary button in or out, and
 * shows or hides tab rows. For the tab strip it keeps the selected tab, scroll offset and
 * highlight in step with the pager, then forwards each event to the strip's own listener when one
 * is set.
 */
package app.sticker.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import app.dialog.Interpolator2;
import com.chat.sticker.ui.components.EmojiView;
import com.chat.sticker.ui.components.PagerSlidingTabStrip;

public final class EmojiPageChangeListener implements ViewPager.OnPageChangeListener {
    public final int type;
    public final FrameLayout layout;

    @Override
    public final void onPageSelected(int i) {
        switch (this.type) {
            // pageState comes from the pager's current item, not from i: current item 0 gives 1,
            // and any other item gives 0.
            case 0: {
                EmojiView view = (EmojiView) this.layout;
                ViewPager viewPager = view.viewPager;
                if (viewPager != null) {
                    int page = viewPager.getCurrentItem() == 0 ? 1 : 0;
                    if (view.pageState != page) {
                        view.pageState = page;
                    }
                }
                // Page 0 shows the secondary button and any other page hides it. The tag records
                // the last requested state, null meaning shown, so reselecting the same side skips
                // the animation.
                boolean visible = i == 0;
                EmojiTouchImageView button = view.secondaryView;
                // animate only when the visibility actually changes; tag 1 marks the hidden state
                if ((!visible || button.getTag() != null) && (visible || button.getTag() == null)) {
                    // Animator.cancel also fires the old listener's onAnimationEnd, which may set
                    // the button invisible. That happens before the VISIBLE call below, so a new
                    // show still wins.
                    if (view.secondaryAnimator != null) {
                        view.secondaryAnimator.cancel();
                        view.secondaryAnimator = null;
                    }
                    button.setTag(visible ? null : Integer.valueOf(1));
                    // The button is made visible before animating so the fade-in can be seen. A
                    // hide leaves it visible until VisibilityAnimatorListener sets it invisible at
                    // the end.
                    if (visible) {
                        button.setVisibility(View.VISIBLE);
                    }
                    view.secondaryAnimator = new AnimatorSet();
                    view.secondaryAnimator.playTogether(
                            ObjectAnimator.ofFloat(button, View.ALPHA, visible ? 1.0f : 0.0f),
                            ObjectAnimator.ofFloat(button, View.SCALE_X, visible ? 1.0f : 0.0f),
                            ObjectAnimator.ofFloat(button, View.SCALE_Y, visible ? 1.0f : 0.0f));
                    view.secondaryAnimator.setDuration(200L);
                    view.secondaryAnimator.setInterpolator(Interpolator2.EASE_OUT);
                    view.secondaryAnimator.addListener(new VisibilityAnimatorListener(view, visible, 0));
                    view.secondaryAnimator.start();
                }
                // Sticker tabs are shown only while page 1 is selected.
                view.showStickerTabs(i == 1, true);
                return;
            }
            // The outside listener hears the selection first. Then only the tab child at index i
            // is marked selected and every other tab child is unselected.
            default: {
                PagerSlidingTabStrip pagerSlidingTabStrip = (PagerSlidingTabStrip) this.layout;
                ViewPager.OnPageChangeListener onPageChangeListener = pagerSlidingTabStrip.pageListener;
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(i);
                }
                for (int i2 = 0; i2 < pagerSlidingTabStrip.tabContainer.getChildCount(); i2++) {
                    pagerSlidingTabStrip.tabContainer.getChildAt(i2).setSelected(i2 == i);
                }
                return;
            }
        }
    }

    public EmojiPageChangeListener(FrameLayout frameLayout, int type) {
        this.type = type;
        this.layout = frameLayout;
    }

    private void onPageSettled(int position) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        switch (this.type) {
            // Any page movement brings the EmojiView's bottom tabs back.
            case 0: {
                EmojiView view = (EmojiView) this.layout;
                view.showBottomTabs(true, true);
                return;
            }
            // The strip stores the position and fraction, then scrolls to the tab by that fraction
            // of the tab's width. For example, a tab 200 px wide and an offset of 0.25 give 50 px.
            // Position i must be a valid child index of the tab container.
            default: {
                PagerSlidingTabStrip frameLayout2 = (PagerSlidingTabStrip) this.layout;
                frameLayout2.selectedPosition = i;
                frameLayout2.positionOffset = f;
                PagerSlidingTabStrip.scrollToTab(frameLayout2, i, (int) (((float) frameLayout2.tabContainer.getChildAt(i).getWidth()) * f));
                frameLayout2.invalidate();
                ViewPager.OnPageChangeListener onPageChangeListener = frameLayout2.pageListener;
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(i, f, i2);
                }
                return;
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (this.type) {
            case 0:
                break;
            default: {
                PagerSlidingTabStrip pagerSlidingTabStrip = (PagerSlidingTabStrip) this.layout;
                // State 0 is ViewPager's idle state. Once paging settles, the strip snaps to the
                // current tab with no offset. Type 0 ignores state changes entirely.
                if (state == 0) {
                    PagerSlidingTabStrip.scrollToTab(pagerSlidingTabStrip, pagerSlidingTabStrip.pager.getCurrentItem(), 0);
                }
                ViewPager.OnPageChangeListener onPageChangeListener = pagerSlidingTabStrip.pageListener;
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
                break;
            }
        }
    }
}
