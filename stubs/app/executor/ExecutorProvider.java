// Stand-in for CameraX's executor helpers: the executor camera callbacks run on.
package app.executor;

import androidx.camera.core.impl.utils.executor.a_2;

public final class ExecutorProvider {
    private static final a_2 CAMERA = new a_2(3);

    private ExecutorProvider() {
    }

    public static a_2 cameraExecutor() {
        return CAMERA;
    }
}
