package com.chat.sticker.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** One tab of the sticker category strip. */
public class StickerTabView extends FrameLayout {
    /** Progress (0..1) of the selection indicator animation, set by TabIndicatorUpdater. */
    public float indicatorProgress;
    /** Whether the tab can be selected. */
    public boolean selectable = true;

    public StickerTabView(Context context) {
        super(context);
    }

    public StickerTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
