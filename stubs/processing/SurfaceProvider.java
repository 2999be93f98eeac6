// Stand-in for CameraX's SurfaceOutput (as seen by the surface processor): hands out the output
// Surface and reports its close event to the given consumer.
package processing;

import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public interface SurfaceProvider {
    Surface getSurface(Executor executor, Consumer<Object> listener);
}
