package com.chat.base.views;

import androidx.recyclerview.widget.GridLayoutManager;

/** Grid layout for lists placed inside scrolling parents (all rows laid out). */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(int spanCount) {
        super(null, spanCount);
    }
}
