// Stand-in for CameraX's TransformationInfoListener (obfuscated name).
package androidx.camera.core;

public interface a2_2 {
    void f(z1_2 info);
}
