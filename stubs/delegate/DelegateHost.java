// Stand-in for AppCompat's delegate: the action-mode state it keeps for a window.
package delegate;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import actionmode.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class DelegateHost {
    public Window window;
    public View actionModeView;
    public View contextView;
    public PopupWindow modePopup;
    public Runnable showPopupRunnable;
    public ViewPropertyAnimatorCompat fadeAnimator;
    public Object appCallback;
    public ActionMode actionMode;
    public int refreshCount;

    /** Re-evaluates the window's state after an action mode ends. */
    public void refreshState() {
        refreshCount++;
    }
}
