package com.chat.base.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends a show/hide animation: a hidden view becomes GONE or INVISIBLE, unless a later toggle
 * has shown it again (its tag is null again).
 */
public final class ToggleAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final boolean visible;
    public final boolean hideUsingVisibilityGone;

    public ToggleAnimatorListener(View view, boolean visible, boolean hideUsingVisibilityGone) {
        this.view = view;
        this.visible = visible;
        this.hideUsingVisibilityGone = hideUsingVisibilityGone;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!visible && view.getTag() != null) {
            view.setVisibility(hideUsingVisibilityGone ? View.GONE : View.INVISIBLE);
        }
    }
}
