// Stand-in for image/drawable helpers: only the members this app calls.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.camera.core.p1_2;

public final class n4_2 {
    private n4_2() {
    }

    /** Copies a camera frame's luminance (its Y plane) to the start of the buffer. */
    public static void n(Object imageProxy, byte[] buffer) {
        byte[] luminance = ((p1_2) imageProxy).luminance;
        System.arraycopy(luminance, 0, buffer, 0, luminance.length);
    }

    /** The drawable for a resource id. */
    public static Drawable i(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
