// Stand-in for CameraX's ImageReaderProxy: the reader calls the app's wrapper forwards.
package androidx.camera.core.impl;

import android.view.Surface;

import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

public interface ImageReaderProxy extends t0_2 {
    interface OnImageAvailableListener extends s0_2 {
    }

    /** acquireLatestImage */
    @Override
    ImageProxy e();

    /** acquireNextImage */
    ImageProxy n();

    void close();

    /** getImageFormat */
    int j();

    /** getMaxImages */
    int f();

    /** clearOnImageAvailableListener */
    void g();

    int getHeight();

    int getWidth();

    Surface getSurface();

    void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor);
}
