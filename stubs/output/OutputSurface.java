// Stand-in for CameraX's SurfaceOutput as the processor sees it: an output that hands out its Surface.
package output;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface OutputSurface extends androidx.camera.core.s1_2 {
    /** The output's surface; listener is told (on executor) when the output must be closed. */
    Surface getSurface(Executor executor, OutputCallback listener);
}
