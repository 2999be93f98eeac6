// Stand-in for CameraX's capture-callback holder (obfuscated name): the wrapped callback and its completer.
package androidx.camera.camera2.internal;

public class n_2 {
    /** the wrapped CameraCaptureSession.CaptureCallback */
    public Object b;
    public androidx.concurrent.futures.j_2 c;

    public n_2(Object callback) {
        this.b = callback;
    }
}
