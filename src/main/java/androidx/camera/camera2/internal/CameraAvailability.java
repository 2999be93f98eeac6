/*
 * Tracks whether one camera id is available by listening to CameraManager availability callbacks.
 * When that camera comes back, it asks the owning Camera2CameraImpl to retry opening, but only if
 * that camera is in the PENDING_OPEN state.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraManager;

public final class CameraAvailability extends CameraManager.AvailabilityCallback {
    public final Camera2CameraImpl camera;
    public final String cameraId;
    public boolean available = true;

    public final void retryOpenIfPending() {
        if (camera.e == Camera2CameraImpl.InternalState.PENDING_OPEN) {
            camera.I(false);
        }
    }

    public CameraAvailability(Camera2CameraImpl parent, String cameraId) {
        this.camera = parent;
        this.cameraId = cameraId;
    }

    @Override
    public final void onCameraUnavailable(String id) {
        // Availability callbacks arrive for every camera on the device, so events for other ids
        // are ignored.
        if (!cameraId.equals(id)) {
            return;
        }
        this.available = false;
    }

    @Override
    public final void onCameraAvailable(String id) {
        if(cameraId.equals(id)) {
            this.available =true;
            retryOpenIfPending();
        }
    }
}
