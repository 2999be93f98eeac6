package com.chat.base.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Screen size and dp conversion. */
public class DisplayUtils {
    /**
     * Read once when the class loads; later density changes are not picked up.
     */
    public static DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

    public static int dp2px(float dp) {
        // Adding 0.5 rounds to nearest: 3dp at density 2.75 gives 8.75, which becomes 8.
        return (int) (dp * displayMetrics.density + 0.5f);
    }
}
