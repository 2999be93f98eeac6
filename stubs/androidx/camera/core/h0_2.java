// Stand-in for CameraX's ImageAnalysis.Builder (obfuscated name): its options bundle.
package androidx.camera.core;

import androidx.camera.core.impl.y0_2;

public class h0_2 {
    public final y0_2 a = y0_2.s();
}
