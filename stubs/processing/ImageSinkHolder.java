// Stand-in for CameraX's DefaultSurfaceProcessor: the GL renderer it drives, the output surfaces
// it renders into (by their SurfaceOutput), the count of inputs it holds, and the executor and
// handler its work runs on. Each available input frame is counted and drawn to every output.
// The same processor as render.ImageSinkHolder (the view other glue casts it to), one renderer for both.
package processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class ImageSinkHolder extends render.ImageSinkHolder implements SurfaceTexture.OnFrameAvailableListener {
    /** The processor's OpenGL renderer: its thread, input texture and registered outputs. */
    public static class Renderer extends render.FrameRenderer {
        public boolean initialized = true;
        public Thread renderThread = Thread.currentThread();
        public int textureId;
        public final java.util.List<Surface> outputs = new java.util.ArrayList<>();
        public long framesDrawn;

        public void registerOutputSurface(Surface surface) {
            if (surface != null && !outputs.contains(surface)) outputs.add(surface);
        }

        public void unregisterOutputSurface(Surface surface) {
            outputs.remove(surface);
        }
    }

    public final Renderer renderer;
    public final Map<Object, Surface> outputSurfaces = new LinkedHashMap<>();
    public final Handler frameHandler;
    public final Executor executor;
    public int inputCount;

    public ImageSinkHolder() {
        this(new Renderer());
    }

    private ImageSinkHolder(Renderer renderer) {
        super(renderer);
        this.renderer = renderer;
        frameHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        executor = frameHandler::post;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        surfaceTexture.updateTexImage();
        renderer.framesDrawn += outputSurfaces.size();
    }
}
