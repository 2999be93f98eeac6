// Stand-in for media3 DebugViewProvider: gives an optional debug preview surface.
package androidx.media3.common;

import android.view.SurfaceView;

public interface DebugViewProvider {
    SurfaceView getDebugPreviewSurfaceView(int width, int height);

    /** The NONE provider: no debug surface. */
    static SurfaceView a(int width, int height) {
        return null;
    }
}
