// Stand-in for the CameraX Preview use case: only the members this app calls.
package androidx.camera.core;

public class l1_2 {
    /** Tells the surface provider that the preview surface changed; no camera here, so nothing to do. */
    public void o() {
    }
}
