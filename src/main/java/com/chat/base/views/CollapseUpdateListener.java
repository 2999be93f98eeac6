package com.chat.base.views;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Applies each animated value: mode 13 moves a FlatCheckBox's check progress (its public float
 * field {@code progress}, set by name so this class does not need that view), any other mode sets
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
            try {
                view.getClass().getField("progress").setFloat(view, (Float) animation.getAnimatedValue());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("mode 13 needs a view with a float progress field", e);
            }
            view.invalidate();
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (Integer) animation.getAnimatedValue();
        view.setLayoutParams(params);
    }
}
