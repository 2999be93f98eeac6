// Stand-in for the Camera2 combined CameraDevice state callback: only the members this app calls.
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraDevice;
import java.util.ArrayList;
import java.util.List;

public final class r0_2 extends CameraDevice.StateCallback {
    private final List<CameraDevice.StateCallback> callbacks = new ArrayList<>();

    public r0_2(List<CameraDevice.StateCallback> callbacks) {
        for (CameraDevice.StateCallback cb : callbacks) {
            if (!(cb instanceof s0_2)) this.callbacks.add(cb);
        }
    }

    @Override
    public void onOpened(CameraDevice camera) {
        for (CameraDevice.StateCallback cb : callbacks) cb.onOpened(camera);
    }

    @Override
    public void onClosed(CameraDevice camera) {
        for (CameraDevice.StateCallback cb : callbacks) cb.onClosed(camera);
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        for (CameraDevice.StateCallback cb : callbacks) cb.onDisconnected(camera);
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        for (CameraDevice.StateCallback cb : callbacks) cb.onError(camera, error);
    }
}
