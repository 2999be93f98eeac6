/*
 * Reverts a switch when a server call fails and shows the returned message as a toast. checked is
 * the state the switch was just set to, so on any status other than 200 the switch is set to its
 * opposite, restoring the earlier position.
 */
package chat.ui.click;

import android.view.Gravity;
import android.widget.Toast;

import com.chat.base.ui.components.SwitchView;

import app.callback.ResultCallback;
import app.core.ActivityTracker;
import app.core.AppContextHolder;

public final class SwitchResultCallback implements ResultCallback {
    /**
     * Selects the branch in onResult; the default branch behaves exactly like mode 0.
     */
    public final int mode;
    public final SwitchView switchView;
    public final boolean checked;

    public SwitchResultCallback(SwitchView switchView, boolean checked, int mode) {
        this.mode = mode;
        this.switchView = switchView;
        this.checked = checked;
    }

    @Override
    public final void onResult(int i, String s) {
        ActivityTracker tracker;
        switch (this.mode) {
            case 0:
                // On failure, undo the switch change and show the error message
                if (i != 200) {
                    // e.g. checked true and a 500 result set the switch back to false.
                    boolean value = !checked;
                    switchView.setChecked(value);
                    tracker = AppContextHolder.tracker;
                    if (tracker.getCurrentContext() != null) {
                        // The toast is shown 400 px down. No toast is shown when no current
                        // context is tracked.
                        Toast toast = Toast.makeText(tracker.getCurrentContext(), s, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.TOP, 0, 400);
                        toast.show();
                    }
                }
                // On 200 the switch keeps the user's choice and nothing is shown.
                return;
            default:
                if (i != 200) {
                    boolean value = !checked;
                    switchView.setChecked(value);
                    tracker = AppContextHolder.tracker;
                    if (tracker.getCurrentContext() != null) {
                        Toast toast = Toast.makeText(tracker.getCurrentContext(), s, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.TOP, 0, 400);
                        toast.show();
                    }
                }
                return;
        }
    }
}
