// Stand-in for androidx core's AccessibilityViewCommand: an action performed on a view.
package viewaction;

import android.view.View;

public interface ViewAction {
    boolean onClick(View view);
}
