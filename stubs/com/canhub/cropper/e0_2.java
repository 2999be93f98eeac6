// Stand-in for a library scale-gesture listener (obfuscated name): hands scale events to its owner when it listens.
package com.canhub.cropper;

import android.view.ScaleGestureDetector;

public class e0_2 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final Object a;
    public final int b;

    public e0_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (a instanceof ScaleGestureDetector.OnScaleGestureListener) {
            return ((ScaleGestureDetector.OnScaleGestureListener) a).onScale(detector);
        }
        return false;
    }
}
