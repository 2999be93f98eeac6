// Stand-in for an image reader / options holder used by camera and popup code: plain stand-in.
package com.google.android.gms.internal.measurement;

import android.view.Surface;

import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

public class m4_2 implements androidx.camera.core.impl.t0_2 {
    public final int kind;
    public boolean b;
    public Object c;
    public Object d;

    public m4_2(int kind) {
        this.kind = kind;
    }

    public void close() {
    }

    /** Latest image, none here: there is no camera. */
    @Override
    public ImageProxy e() {
        return null;
    }

    /** Next image, none here: there is no camera. */
    public ImageProxy n() {
        return null;
    }

    public int j() {
        return 0;
    }

    public int f() {
        return 0;
    }

    public void g() {
    }

    public int getHeight() {
        return 0;
    }

    public int getWidth() {
        return 0;
    }

    public Surface getSurface() {
        return null;
    }

    public void k(Object listener, Executor executor) {
    }
}
