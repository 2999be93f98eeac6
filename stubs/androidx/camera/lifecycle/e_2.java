// Stand-in for CameraX's ProcessCameraProvider (obfuscated name): binds use cases to a camera object; no hardware here.
package androidx.camera.lifecycle;

import android.content.Context;

public class e_2 {
    private static final e_2 INSTANCE = new e_2();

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
    public LifecycleCamera c(androidx.lifecycle.v_2 owner, androidx.camera.core.r_2 selector, Object... useCases) {
        return new LifecycleCamera();
    }

    /** unbindAll */
    public void g() {
    }
}
