// Stand-in for CameraX's SurfaceProvider (obfuscated name).
package androidx.camera.core;

public interface k1_2 {
    void a(b2_2 request);
}
