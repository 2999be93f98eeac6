// Stand-in for the XPopup input-confirm popup: only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;

import com.lxj.xpopup.core.BasePopupView;

public class InputConfirmPopupView extends BasePopupView {
    /** The input field. */
    public final EditText w;

    public InputConfirmPopupView(Context context) {
        super(context);
        w = new EditText(context);
        addView(w);
    }
}
