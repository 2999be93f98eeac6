/*
 * Finishes a hide animation on the EmojiView. When the animation was hiding, the view is set
 * INVISIBLE at its end, which keeps its layout space. Type 0 targets the secondary view, and any
 * other type targets the touch view.
 */
package app.sticker.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.chat.sticker.ui.components.EmojiView;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int type;
    public final EmojiView emojiView;
    public final boolean visible;

    private void onTouchViewAnimationEnd(Animator animator) {
        if (!this.visible) {
            this.emojiView.touchView.setVisibility(View.INVISIBLE);
        }
    }

    private void onSecondaryViewAnimationEnd(Animator animator) {
        if (!this.visible) {
            this.emojiView.secondaryView.setVisibility(View.INVISIBLE);
        }
    }

    public VisibilityAnimatorListener(EmojiView emojiView, boolean visible, int type) {
        this.type = type;
        this.emojiView = emojiView;
        this.visible = visible;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                onSecondaryViewAnimationEnd(animator);
                return;
            default:
                onTouchViewAnimationEnd(animator);
                return;
        }
    }
}
