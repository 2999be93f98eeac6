// Stand-in for Material BottomSheetBehavior: only the members this app calls.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
    /** Current state. */
    public int L = 4;
    /** The sheet's drag helper (null until the sheet is laid out). */
    public dragging.DragHelper M;

    /** setState. */
    public void L(int state) {
        this.L = state;
    }

    /** Settles to the state. */
    public void M(int state) {
        this.L = state;
    }
}
