/*
 * Handles clicks inside an ActionDialog, picking a behaviour by the index given at construction.
 * Index 0 clears the dialog's pending action and dismisses at once. Any other index reads an
 * Integer tag from the clicked view and starts an animated close through the dialog's shared
 * animatorSet and dismissing flag. A FadeListener receives the tag value when that close is set
 * up.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.chat.base.utils.ViewUtils;

import app.dialog.ActionDialog;
import app.dialog.AlphaProperties;
import app.dialog.FadeListener;
import app.dialog.Interpolator2;

public final class DialogClickListener implements View.OnClickListener {
    public final ActionDialog dialog;
    public final int index;

    public DialogClickListener(ActionDialog actionDialog, int i) {
        this.index = i;
        this.dialog = actionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        ActionDialog actionDialog = this.dialog;
        switch (i) {
            case 0:
                actionDialog.pendingAction = null;
                actionDialog.dismiss();
                return;
            default:
                // The clicked view must carry an Integer tag; it is read before the dismissing
                // check.
                int intValue = ((Integer) view.getTag()).intValue();
                // The dismissing flag makes repeat taps during the close do nothing, so only the
                // first tap's tag reaches the listener.
                if (!actionDialog.dismissing) {
                    actionDialog.dismissing = true;
                    // Any running animation is cancelled before a new set replaces it, so two sets
                    // never drive the same properties.
                    AnimatorSet animatorSet = actionDialog.animatorSet;
                    if (animatorSet != null) {
                        animatorSet.cancel();
                        actionDialog.animatorSet = null;
                    }
                    actionDialog.animatorSet = new AnimatorSet();
                    View view2 = actionDialog.containerView;
                    // Slide the content below its own height and fade the background out.
                    actionDialog.animatorSet.playTogether(ObjectAnimator.ofFloat(view2, View.TRANSLATION_Y, ViewUtils.dpToPxCeil(10.0f) + ((view2 == null ? 0 : view2.getMeasuredHeight()) + actionDialog.contentFrame.extraOffset) + (actionDialog.includeBottomHeight ? actionDialog.getBottomHeight() : 0)), ObjectAnimator.ofInt(actionDialog.backgroundDrawable, AlphaProperties.DRAWABLE_ALPHA, 0));
                    // The distance is 10dp in pixels plus the container's measured height (0 if
                    // null), the content frame's extraOffset and, if includeBottomHeight is set,
                    // the bottom height. For example, a 600px container with zero extras on a 3x
                    // screen moves 630px, while the background alpha goes to 0 over 180 ms.
                    actionDialog.animatorSet.setDuration(180L);
                    actionDialog.animatorSet.setInterpolator(Interpolator2.DISMISS);
                    actionDialog.animatorSet.addListener(new FadeListener(actionDialog, intValue, 1));
                    actionDialog.animatorSet.start();
                    return;
                }
                return;
        }
    }
}
