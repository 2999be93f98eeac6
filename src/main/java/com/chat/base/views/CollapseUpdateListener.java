package com.chat.base.views;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.chat.base.ui.components.FlatCheckBox;

/**
 * Applies each animated value: mode 13 moves a FlatCheckBox's check progress, any other mode sets
 * the view's height in px.
 */
public final class CollapseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int mode;

    public CollapseUpdateListener(View view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (mode == 13) {
            ((FlatCheckBox) view).progress = (Float) animation.getAnimatedValue();
            view.invalidate();
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (Integer) animation.getAnimatedValue();
        view.setLayoutParams(params);
    }
}
