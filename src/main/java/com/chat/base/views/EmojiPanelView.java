/*
 * A LinearLayout with no behaviour of its own, built either in code or from XML through the two
 * standard view constructors.
 */
package com.chat.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The chat emoji panel. */
public class EmojiPanelView extends LinearLayout {
    public EmojiPanelView(Context context) {
        super(context);
    }

    public EmojiPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
