// Stand-in for Material SideSheetBehavior: only the members this app calls.
package com.google.android.material.sidesheet;

import android.view.View;

public class SideSheetBehavior<V extends View> {
    /** Current state. */
    public int h = 5;
    /** The drag helper, null until laid out. */
    public app.dragging.DragHelper i;

    /** Sets the state after settling. */
    public void y(int state) {
        this.h = state;
    }
}
