// Stand-in for CameraX's SurfaceProcessor: receives each output surface.
package surface;

import androidx.camera.core.s1_2;

public interface OutputProcessor {
    void onOutput(s1_2 output) throws androidx.camera.core.ProcessingException;
}
