// Stand-in for CameraX Camera2 interop's capture-request option keys. No camera runs here, so no
// option object is made (answers null).
package camera2config;

import android.hardware.camera2.CaptureRequest;

public final class CaptureOptions {
    private CaptureOptions() {
    }

    public static androidx.camera.core.impl.c_2 createOption(CaptureRequest.Key<?> key) {
        return null;
    }
}
