// Stand-in for CameraX's ImageAnalysisConfig (obfuscated name): the option ids and the bundle.
package androidx.camera.core.impl;

public class o0_2 {
    public static final c_2 H = new c_2("camerax.core.imageAnalysis.backpressureStrategy");
    public static final c_2 K = new c_2("camerax.core.imageAnalysis.outputImageFormat");

    public final d1_2 a;

    public o0_2(d1_2 bundle) {
        this.a = bundle;
    }
}
