// Stand-in for the popup library's PositionPopupView: only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

}
