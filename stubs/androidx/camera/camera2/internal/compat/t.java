// Stand-in for the Camera2 availability-callback holder: only the members this app calls.
package androidx.camera.camera2.internal.compat;

public class t {
    public android.hardware.camera2.CameraManager.AvailabilityCallback b;

    public t(android.hardware.camera2.CameraManager.AvailabilityCallback b) {
        this.b = b;
    }
}
