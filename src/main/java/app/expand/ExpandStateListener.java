/*
 * Tracks one expand or collapse animation of an ExpandableLayout and writes the layout's state
 * code as it runs. On start it sets an in-progress code, and on end it sets a settled code and
 * applies the target expansion. Cancelling sets a flag so that the end callback leaves the layout
 * alone.
 */
package app.expand;

import android.animation.Animator;

import com.chat.base.views.expandablelayout.ExpandableLayout;

public final class ExpandStateListener implements Animator.AnimatorListener {
    /**
     * Set only by onAnimationCancel, and nothing in this class clears it, so each instance serves
     * one animation run.
     */
    public boolean cancelled;
    public final ExpandableLayout layout;
    public final int expandState;

    public ExpandStateListener(ExpandableLayout layout, int expandState) {
        super();

        this.layout = layout;
        this.expandState = expandState;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Animator still calls onAnimationEnd after a cancel, so this flag stops a cancelled run
        // from applying its target.
        if (!cancelled) {
            // Settled state: 0 when the target is 0, otherwise 3
            layout.state = expandState == 0 ? 0 : 3;
            layout.setExpansion(expandState);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {}

    @Override
    public final void onAnimationStart(Animator animation) {
        // In-progress state: 1 when heading to 0, otherwise 2
        layout.state = expandState == 0 ? 1 : 2;
    }

}
