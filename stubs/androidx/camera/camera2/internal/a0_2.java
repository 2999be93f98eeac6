// Stand-in for a CameraX camera2 task (obfuscated name): plain stand-in, there is no camera.
package androidx.camera.camera2.internal;

public class a0_2 {
    /** Runs the camera step; nothing to do without a camera. */
    public void a() {
    }
}
