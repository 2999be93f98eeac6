// Stand-in for the Material text field clear-text end icon delegate: only the members this app calls.
package com.google.android.material.textfield;

import android.widget.EditText;

public class d_2 {
    /** The text field's edit text, if attached. */
    public EditText i;
    private boolean iconVisible;

    /** Shows or hides the end icon. */
    public void t(boolean visible) {
        iconVisible = visible;
    }

    /** Updates the icon after the text changed: shown only while there is text. */
    public void q() {
        t(i != null && i.getText() != null && i.getText().length() > 0);
    }
}
