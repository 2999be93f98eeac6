package viewutil;

import android.view.View;

/** Holds a view to be taken off its parent later (on the UI thread). */
public final class ViewWrapper {
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }
}
