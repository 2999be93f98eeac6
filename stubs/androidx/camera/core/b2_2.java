// Stand-in for CameraX's SurfaceRequest (obfuscated name): requested size and the surface handed back.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public class b2_2 {
    /** Dynamic range of the request. */
    public static class Range {
        public final boolean tenBit;

        public Range(boolean tenBit) {
            this.tenBit = tenBit;
        }

        /** is 10-bit */
        public boolean a() {
            return tenBit;
        }
    }

    public final Size b;
    public final Range c;
    public Surface provided;
    public Object resultListener;
    /** Whether the request is for the secondary (dual-camera) stream. */
    public boolean e;

    public b2_2(Size resolution) {
        this.b = resolution;
        this.c = new Range(false);
    }

    /** The listener told of the frames' transformation info, and the executor it runs on. */
    public a2_2 transformationListener;
    public Executor transformationExecutor;

    /** setTransformationInfoListener */
    public void b(Executor executor, a2_2 listener) {
        this.transformationExecutor = executor;
        this.transformationListener = listener;
    }

    /** provideSurface */
    public void a(Surface surface, Executor executor, Object resultListener) {
        this.provided = surface;
        this.resultListener = resultListener;
    }
}
