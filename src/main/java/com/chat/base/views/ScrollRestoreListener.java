package com.chat.base.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.push.c1_2;

import java.util.ArrayList;

/**
 * Animates the jump of a RecyclerListView to a far position. Added right after the jump was
 * requested; on the next layout pass it slides the new children in from below (scrolling down) or
 * from above, then turns scrolling, the scroll bar and new jumps back on.
 * state: c = the list, a = direction (0 down), b and f = the snapshots of the old children.
 */
public class ScrollRestoreListener implements View.OnLayoutChangeListener {
    public final c1_2 state;
    public final RecyclerView.Adapter adapter;
    public final ArrayList<View> oldViews;
    public final boolean scrollDown;

    public ScrollRestoreListener(c1_2 state, RecyclerView.Adapter adapter, ArrayList<View> oldViews, boolean scrollDown) {
        this.state = state;
        this.adapter = adapter;
        this.oldViews = oldViews;
        this.scrollDown = scrollDown;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        final RecyclerListView list = (RecyclerListView) state.c;
        list.removeOnLayoutChangeListener(this);
        final int height = list.getHeight();
        final int childCount = list.getChildCount();
        final float from = scrollDown ? height : -height;
        for (int i = 0; i < childCount; i++) {
            list.getChildAt(i).setTranslationY(from);
        }
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            float f = (Float) a.getAnimatedValue();
            for (int i = 0; i < list.getChildCount(); i++) {
                list.getChildAt(i).setTranslationY(from * f);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (int i = 0; i < list.getChildCount(); i++) {
                    list.getChildAt(i).setTranslationY(0);
                }
                oldViews.clear();
                list.setScrollEnabled(true);
                list.setVerticalScrollBarEnabled(true);
                list.pending = false;
            }
        });
        animator.start();
    }
}
