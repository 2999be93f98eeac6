// Stand-in for the popup library's AttachPopupView: only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    /** Resets the popup content's offset after the keyboard moves. */
    public void s() {
        getPopupContentView().setTranslationY(0f);
    }
}
