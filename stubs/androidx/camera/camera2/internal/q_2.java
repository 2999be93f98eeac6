// Stand-in for a CameraX camera2 shared state (shrunk name): a counter and the main-thread Handler work is posted to.
package androidx.camera.camera2.internal;

import android.os.Handler;
import android.os.Looper;

public class q_2 {
    public long a;
    /** The Handler, a main-thread one. */
    public Object c = new Handler(Looper.getMainLooper());
}
