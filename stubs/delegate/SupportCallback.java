// Stand-in for AppCompat's AppCompatCallback: told when a support action mode ends.
package delegate;

import actionmode.ActionMode;

public interface SupportCallback {
    void onSupportActionModeFinished(ActionMode mode);
}
