// Stand-in for AppCompat's ActionMode: a contextual action bar session.
package actionmode;

import android.view.Menu;

public abstract class ActionMode {
    public abstract Menu getMenu();

    public abstract void finish();
}
