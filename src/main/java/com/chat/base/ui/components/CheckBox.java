package com.chat.base.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round check mark used in lists and agreement rows.
 */
public class CheckBox extends View {
    public CheckBox(Context context) {
        this(context, null);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
