// Stand-in for CameraX's ProcessCameraProvider (obfuscated name): binds use cases to a LifecycleCamera (whose top
// comment tells what it sees) and runs the one camera for the newest binding, as CameraX gives the camera to the
// lifecycle bound last; unbindAll stops them all. No hardware here.
package androidx.camera.lifecycle;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class e_2 {
    private static final e_2 INSTANCE = new e_2();

    private final List<LifecycleCamera> bound = new ArrayList<>();
    /** Takes the camera's frames, one each 50 ms. */
    private ScheduledExecutorService frames;

    /**
     * getInstance: the provider future, already complete. The app types the future as
     * concurrent.ListenableResult, so the completed future is handed over as that type.
     */
    public static concurrent.ListenableResult f(Context context) {
        androidx.concurrent.futures.m_2 future = new androidx.concurrent.futures.m_2();
        future.set(INSTANCE);
        return (concurrent.ListenableResult) (Object) future;
    }

    /** bindToLifecycle */
    public synchronized LifecycleCamera c(androidx.lifecycle.v_2 owner, androidx.camera.core.r_2 selector, Object... useCases) {
        LifecycleCamera camera = new LifecycleCamera(useCases);
        bound.add(camera);
        if (frames == null) {
            frames = Executors.newSingleThreadScheduledExecutor(task -> {
                Thread thread = new Thread(task, "camera");
                thread.setDaemon(true);
                return thread;
            });
            frames.scheduleWithFixedDelay(this::capture, 0, 50, TimeUnit.MILLISECONDS);
        }
        return camera;
    }

    private synchronized void capture() {
        if (!bound.isEmpty()) {
            bound.get(bound.size() - 1).capture();
        }
    }

    /** unbindAll */
    public synchronized void g() {
        bound.clear();
    }
}
