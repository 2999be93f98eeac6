// Stand-in for the Material date picker: only the members this app calls.
package com.google.android.material.datepicker;

public class MaterialDatePicker<S> {
    /** Selection the picker currently holds. */
    public S selection;

    /** Confirms the current selection; the stand-in has no listeners to notify. */
    public void i() {
    }
}
