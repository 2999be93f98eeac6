// Stand-in for CameraX's ImageAnalysis.Analyzer (obfuscated name).
package androidx.camera.core;

public interface g0_2 {
    void a(p1_2 image);
}
