// Stand-in for material's TextDrawableHelper (shrunk name): keeps the text typeface and a dirty flag.
package com.google.android.material.internal;

import android.graphics.Typeface;

public class c_2 {
    private Typeface typeface;
    private boolean textSizeDirty = true;

    /** Sets the typeface; true when it changed. */
    public boolean m(Typeface newTypeface) {
        if (typeface == newTypeface) {
            return false;
        }
        typeface = newTypeface;
        textSizeDirty = true;
        return true;
    }

    /** Same as m. */
    public boolean o(Typeface newTypeface) {
        return m(newTypeface);
    }

    /** Marks the text width as (not) needing a new measure. */
    public void i(boolean dirty) {
        textSizeDirty = dirty;
    }
}
