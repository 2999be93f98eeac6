// Stand-in for CameraX's SafeCloseImageReaderProxy (obfuscated name): wraps another reader.
package androidx.camera.core;

import androidx.camera.core.impl.t0_2;

public class o1_2 implements t0_2 {
    public final t0_2 a;

    public o1_2(t0_2 reader) {
        this.a = reader;
    }

    /** safeClose: closes the wrapped reader. */
    public void a() {
        if (a instanceof AutoCloseable) {
            try {
                ((AutoCloseable) a).close();
            } catch (Exception ignored) {
                // already closed
            }
        }
    }

    @Override
    public AutoCloseable e() {
        return a == null ? null : a.e();
    }
}
