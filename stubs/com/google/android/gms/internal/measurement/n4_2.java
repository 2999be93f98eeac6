// Stand-in for image/drawable helpers: only the members this app calls.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class n4_2 {
    private n4_2() {
    }

    /** Copies a camera frame's luminance into the buffer; there is no camera, so nothing is copied. */
    public static void n(Object imageProxy, byte[] buffer) {
    }

    /** The drawable for a resource id. */
    public static Drawable i(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
