// Stand-in for the CameraX SurfaceOutput: only the members this app calls.
package androidx.camera.core;

public interface s1_2 {
    void close();
}
