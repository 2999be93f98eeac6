// Stand-in for CameraX's Preview.Builder (obfuscated name): its options bundle.
package androidx.camera.core;

import androidx.camera.core.impl.y0_2;

public class i1_2 {
    public final y0_2 a = y0_2.s();
}
