// Stand-in for CameraX's SafeCloseImageReaderProxy (obfuscated name): an image reader that hands out images from a wrapped reader.
package androidx.camera.core;

import androidx.camera.core.impl.t0_2;

public class f1_2 implements t0_2 {
    private final t0_2 reader;
    /** Lock guarding c. */
    public final Object a = new Object();
    /** Count of sources that reported an image. */
    public int c;

    public f1_2(t0_2 reader) {
        this.reader = reader;
    }

    /** Called when source has an image ready; the stand-in camera takes nothing from it. */
    public void d(t0_2 source) {
    }

    @Override
    public AutoCloseable e() {
        return reader.e();
    }
}
