package com.chat.richeditor.component.wmview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** An image button of the rich-text editor's toolbar popups. */
public class WMImageButton extends ImageButton {
    public WMImageButton(Context context) {
        super(context);
    }

    public WMImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
