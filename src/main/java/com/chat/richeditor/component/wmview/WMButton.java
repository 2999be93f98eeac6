package com.chat.richeditor.component.wmview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A text button of the rich-text editor's toolbar popups. */
public class WMButton extends Button {
    public WMButton(Context context) {
        super(context);
    }

    public WMButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
