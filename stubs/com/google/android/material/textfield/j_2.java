// Stand-in for the Material text field dropdown end icon delegate: only the members this app calls.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public class j_2 {
    /** The dropdown's text view. */
    public AutoCompleteTextView h;
    /** Whether the dropdown is shown. */
    public boolean m;
    /** Time of the last touch-up, in ms. */
    public long o;
    private boolean arrowUp;

    /** Points the arrow up (dropdown open) or down. */
    public void t(boolean up) {
        arrowUp = up;
    }

    /** Toggles the dropdown. */
    public void u() {
        if (h == null) return;
        if (m) {
            h.dismissDropDown();
        } else {
            h.showDropDown();
        }
        t(!m);
    }
}
