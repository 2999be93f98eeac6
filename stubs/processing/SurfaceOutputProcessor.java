// Stand-in for CameraX's SurfaceProcessor: takes an output surface.
package processing;

import androidx.camera.core.ProcessingException;
import androidx.camera.core.s1_2;

public interface SurfaceOutputProcessor {
    void onOutputSurface(s1_2 output) throws ProcessingException;
}
