// Stand-in for androidx core's AccessibilityViewCommand: an accessibility action run on a view.
package accessibility;

import android.view.View;

public interface ViewCommand {
    /** Runs the action on view; true when it was handled. */
    boolean perform(View view);
}
