/*
 * An AppCompatEditText that adds nothing beyond the two standard view constructors; the
 * one-argument form passes a null attribute set.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The chat screen's message input.
 */
public class ContactEditText extends AppCompatEditText {
    public ContactEditText(Context context) {
        this(context, null);
    }

    public ContactEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
