// Stand-in for CameraX Camera2CameraImpl: only the members this app calls (no camera is opened).
package androidx.camera.camera2.internal;

public class Camera2CameraImpl {
    public enum InternalState {
        INITIALIZED, PENDING_OPEN, OPENING, OPENED, CLOSING, RELEASING, RELEASED
    }

    public volatile InternalState e = InternalState.INITIALIZED;

    /** Tries to open the camera again. */
    public void I(boolean fromScheduledReopen) {
        e = InternalState.OPENING;
    }
}
