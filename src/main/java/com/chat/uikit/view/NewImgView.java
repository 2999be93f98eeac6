package com.chat.uikit.view;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/** Popup that previews the picture just taken before it is sent. */
public class NewImgView extends BasePopupView {
    public NewImgView(Context context) {
        super(context);
    }
}
