// Stand-in for CameraX's default (dual) surface processor: GL renderer state, the input surface
// textures and the registered output surfaces. No GL drawing happens here.
package app.dispatch3;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import output.OutputSurface;

public class SurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    /** The GL renderer: texture names, its thread, and the surfaces it draws to. */
    public static class Renderer {
        public boolean initialized;
        public Thread glThread;
        public int primaryTextureName;
        public int secondaryTextureName;
        public final java.util.List<Surface> outputs = new java.util.ArrayList<>();

        public void registerOutputSurface(Surface surface) {
            outputs.add(surface);
        }
    }

    public final Renderer renderer = new Renderer();
    public final Handler glHandler;
    public final Executor glExecutor;
    public int inputSurfaceCount;
    public SurfaceTexture primarySurfaceTexture;
    public SurfaceTexture secondarySurfaceTexture;
    public final Map<OutputSurface, Surface> outputSurfaces = new LinkedHashMap<>();

    public SurfaceProcessor() {
        HandlerThread thread = new HandlerThread("GL Thread");
        thread.start();
        glHandler = new Handler(thread.getLooper());
        glExecutor = glHandler::post;
        renderer.glThread = thread;
        renderer.initialized = true;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        surfaceTexture.updateTexImage();
    }
}
