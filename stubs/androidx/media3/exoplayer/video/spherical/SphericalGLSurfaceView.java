// Stand-in for media3 SphericalGLSurfaceView: swaps in the surface for a new texture.
package androidx.media3.exoplayer.video.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.Surface;

public final class SphericalGLSurfaceView extends GLSurfaceView {
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    public SphericalGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The texture became available: the old surface is released and a new one wraps it. */
    public static void b(SphericalGLSurfaceView view, SurfaceTexture texture) {
        Surface old = view.surface;
        SurfaceTexture oldTexture = view.surfaceTexture;
        view.surfaceTexture = texture;
        view.surface = new Surface(texture);
        if (old != null) old.release();
        if (oldTexture != null && oldTexture != texture) oldTexture.release();
    }
}
