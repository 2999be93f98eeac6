/*
 * Animator listener shared by two dialogs, with kind selecting the behavior: kind 0 serves
 * CustomDialog shadow fades, and any other kind serves ActionDialog's current animation. Both
 * paths act only when the animator passed in is still the one stored on the dialog, so a replaced
 * animator cannot clear its successor. owner is cast without a check and must match kind.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Dialog;

import app.sticker.ui.ActionRunnable;
import com.chat.base.utils.ViewUtils;

public final class FadeListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Dialog owner;
    public final int index;

    public FadeListener(Dialog dialog, int index, int kind) {
        this.kind = kind;
        owner = dialog;
        this.index = index;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        switch (kind) {
            case 0 -> {
                CustomDialog dialog = (CustomDialog) owner;
                AnimatorSet[] animators = dialog.shadowAnimators;
                // After a cancel, Android also calls onAnimationEnd. By then the slot is null or
                // holds a newer set, and the equals check leaves it alone.
                if (animators[index] != null && animators[index].equals(animation)) {
                    animators[index] = null;
                }
            }
            default -> {
                ActionDialog dialog = (ActionDialog) owner;
                AnimatorSet set = dialog.currentAnimation;
                // Only the animation still current reports item index to itemClickListener, then
                // posts ActionRunnable kind 13 to run afterward.
                if (set != null && set.equals(animation)) {
                    dialog.currentAnimation = null;
                    if (dialog.itemClickListener != null) {
                        dialog.itemClickListener.onClick(dialog, index);
                    }
                    ViewUtils.post(new ActionRunnable(this, 13));
                }
            }
        }
    }

    @Override
    public final void onAnimationCancel(final Animator animation) {
        switch (kind) {
            case 0 -> {
                CustomDialog dialog = (CustomDialog) owner;
                AnimatorSet[] animators = dialog.shadowAnimators;
                if (animators[index] != null && animators[index].equals(animation)) {
                    animators[index] = null;
                }
            }
            default -> {
                ActionDialog dialog = (ActionDialog) owner;
                AnimatorSet set = dialog.currentAnimation;
                if (set != null && set.equals(animation)) {
                    // A cancel clears currentAnimation first, so the onAnimationEnd that follows
                    // finds no match and skips the click callback.
                    dialog.currentAnimation = null;
                    dialog.getClass();
                }
            }
        }
    }
}
