// Stand-in for CameraX's ImageAnalysis use case (obfuscated name): keeps the analyzer; no camera frames here.
package androidx.camera.core;

import androidx.camera.core.impl.o0_2;

import java.util.concurrent.Executor;

public class j0_2 {
    public final o0_2 config;
    public Executor executor;
    public g0_2 analyzer;

    public j0_2(o0_2 config) {
        this.config = config;
    }

    /** setAnalyzer */
    public void E(Executor executor, g0_2 analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** attached stream spec (b holds a g); none without a camera */
    public com.amap.api.mapcore.util.m2_2 h() {
        return null;
    }
}
