// Stand-in for CameraX's SafeCloseImageReaderProxy (obfuscated name): wraps another reader.
package androidx.camera.core;

import androidx.camera.core.impl.t0_2;

public class o1_2 implements t0_2 {
    public final t0_2 a;

    public o1_2(t0_2 reader) {
        this.a = reader;
    }

    @Override
    public AutoCloseable e() {
        return a == null ? null : a.e();
    }
}
