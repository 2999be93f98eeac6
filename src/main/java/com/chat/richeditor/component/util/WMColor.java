package com.chat.richeditor.component.util;

import android.graphics.Color;

/** The text colours offered by the rich-text editor (TRANSPARENT means "no colour"). */
public enum WMColor {
    TRANSPARENT(0),
    BLACK(Color.parseColor("#000000")),
    GREY(Color.parseColor("#9E9E9E")),
    RED(Color.parseColor("#F44336")),
    ORANGE(Color.parseColor("#FF9800")),
    YELLOW(Color.parseColor("#FFEB3B")),
    GREEN(Color.parseColor("#4CAF50")),
    BLUE(Color.parseColor("#2196F3")),
    PURPLE(Color.parseColor("#9C27B0"));

    public final int ColorInt;

    WMColor(int colorInt) {
        this.ColorInt = colorInt;
    }
}
