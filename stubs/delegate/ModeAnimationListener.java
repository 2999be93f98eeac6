// Stand-in for AppCompat's action-mode fade listener: hides the context view when the fade ends.
package delegate;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import app.chat.sync.ChannelRegistry;

public class ModeAnimationListener implements ViewPropertyAnimatorListener {
    public final ChannelRegistry owner;
    public final int kind;

    public ModeAnimationListener(ChannelRegistry owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    /**
     * Unlike AppCompat, this does not detach the listener from the animator before dropping it.
     */
    @Override
    public void onAnimationEnd(View view) {
        DelegateHost host = (DelegateHost) owner.target1;
        if (host.contextView != null) host.contextView.setVisibility(View.GONE);
        if (host.modePopup != null) host.modePopup.dismiss();
        host.fadeAnimator = null;
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
