/*
 * Hides the soft keyboard when a dialog is dismissed. The window token of the given EditText
 * identifies which window's input to close.
 */
package com.chat.base.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyboardDismissListener implements DialogInterface.OnDismissListener {
    public final Context context;
    public final EditText editText;

    public KeyboardDismissListener(Context context, EditText editText) {
        this.context = context;
        this.editText = editText;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hides the keyboard whether it was shown implicitly or explicitly.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
