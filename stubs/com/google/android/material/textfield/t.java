// Stand-in for the Material text field password-toggle end icon delegate: only the members this app calls.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class t {
    /** The text field's edit text, if attached. */
    public EditText f;
    private boolean checked;

    /** Refreshes the toggle state: checked while the text is shown in plain. */
    public void q() {
        checked = f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
