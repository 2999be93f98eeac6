// Stand-in for material's SearchView: only the members this app calls (g: whether the window
// adjusts nothing for the keyboard; f: clear focus and hide the keyboard).
package com.google.android.material.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

public class SearchView extends FrameLayout {
    private boolean adjustNothingSoftInputMode;

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdjustNothingSoftInputMode(boolean value) {
        adjustNothingSoftInputMode = value;
    }

    public boolean g() {
        return adjustNothingSoftInputMode;
    }

    public void f() {
        clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }
}
