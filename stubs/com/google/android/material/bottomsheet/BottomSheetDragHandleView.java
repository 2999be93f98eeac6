// Stand-in for Material BottomSheetDragHandleView: a handle that expands or collapses its sheet on click.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BottomSheetDragHandleView extends ImageView {
    public BottomSheetBehavior<?> behavior;

    public BottomSheetDragHandleView(Context context) {
        this(context, null);
    }

    public BottomSheetDragHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Toggles the sheet between collapsed (4) and expanded (3); false without a sheet. */
    public boolean a() {
        if (behavior == null) return false;
        behavior.L(behavior.L == 4 ? 3 : 4);
        return true;
    }
}
