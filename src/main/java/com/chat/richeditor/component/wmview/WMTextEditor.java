package com.chat.richeditor.component.wmview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Rich text editor of the note editing screen.
 */
public class WMTextEditor extends EditText {
    public WMTextEditor(Context context) {
        this(context, null);
    }

    public WMTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
