package com.chat.base.utils;

import android.content.res.Resources;

/** Size helpers: dp values to pixels at the screen's density. */
public final class AndroidUtilities {
    private AndroidUtilities() {
    }

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /** dp to whole pixels, rounded up; 0 stays 0. */
    public static int dp(float value) {
        if (value == 0) return 0;
        return (int) Math.ceil(density() * value);
    }

    /** dp to pixels, unrounded. */
    public static float dpf2(float value) {
        if (value == 0) return 0;
        return density() * value;
    }
}
