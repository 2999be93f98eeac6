// Stand-in for the CameraX Preview use case: only the members this app calls.
package androidx.camera.core;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.impl.e1;

import com.amap.api.mapcore.util.m2_2;

import java.util.concurrent.Executor;

public class l1_2 {
    /** The default executor for the surface provider: the main thread. */
    public static final Executor w = command -> new Handler(Looper.getMainLooper()).post(command);

    public e1 config;
    /** Executor the surface provider is called on. */
    public Executor p;
    /** The surface provider; none gets a surface here, as there is no camera. */
    public k1_2 surfaceProvider;

    public l1_2() {
    }

    public l1_2(e1 config) {
        this.config = config;
    }

    /** Tells the surface provider that the preview surface changed; no camera here, so nothing to do. */
    public void o() {
    }

    /** setSurfaceProvider */
    public void D(k1_2 provider) {
        this.surfaceProvider = provider;
    }

    /** attached stream spec (b holds a g); none without a camera */
    public m2_2 h() {
        return null;
    }
}
