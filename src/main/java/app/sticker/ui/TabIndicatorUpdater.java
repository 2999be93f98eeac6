/*
 * Copies each animation frame's float value into a sticker tab's indicatorProgress and redraws
 * both the tab and its strip.
 */
package app.sticker.ui;

import android.animation.ValueAnimator;

import com.chat.sticker.ui.components.ScrollSlidingTabStrip;
import com.chat.sticker.ui.components.StickerTabView;

public final class TabIndicatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final StickerTabView tab;
    public final ScrollSlidingTabStrip strip;

    public TabIndicatorUpdater(StickerTabView tab, ScrollSlidingTabStrip scrollSlidingTabStrip) {
        this.tab = tab;
        this.strip = scrollSlidingTabStrip;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does; any other type
        // throws ClassCastException here.
        this.tab.indicatorProgress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.tab.invalidate();
        this.strip.invalidate();
    }
}
