package com.chat.base.views;

import android.view.View;
import android.view.animation.Animation;

/**
 * Sets the view's visibility when its animation ends: mode 1 (slid out) hides it with GONE, mode
 * 0 (slid back in) shows it.
 */
public final class VisibilityAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final int mode;

    public VisibilityAnimationListener(View view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
