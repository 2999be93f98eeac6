// Stand-in for CameraX's CameraX instance (obfuscated name): its camera executor.
package androidx.camera.core;

import java.util.concurrent.Executor;

public class t {
    public final Executor d;

    public t(Executor executor) {
        this.d = executor;
    }
}
