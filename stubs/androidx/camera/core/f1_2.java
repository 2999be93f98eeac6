// Stand-in for CameraX's SafeCloseImageReaderProxy (obfuscated name): an image reader that hands out images from a wrapped reader.
package androidx.camera.core;

import androidx.camera.core.impl.t0_2;

public class f1_2 implements t0_2 {
    private final t0_2 reader;

    public f1_2(t0_2 reader) {
        this.reader = reader;
    }

    @Override
    public AutoCloseable e() {
        return reader.e();
    }
}
