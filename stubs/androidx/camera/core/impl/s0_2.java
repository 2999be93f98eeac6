// Stand-in for CameraX's OnImageAvailableListener (obfuscated name).
package androidx.camera.core.impl;

public interface s0_2 {
    void d(t0_2 reader);
}
