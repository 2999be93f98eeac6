package com.chat.base.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Badge that shows an unread count on the chat screen.
 */
public class CounterView extends View {
    public CounterView(Context context) {
        this(context, null);
    }

    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
