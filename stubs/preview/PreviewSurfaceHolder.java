// Stand-in for CameraX PreviewView's SurfaceView implementation state: the current request and its surface.
package preview;

import android.util.Size;

import androidx.camera.core.b2_2;
import androidx.camera.core.impl.j0_2;

public class PreviewSurfaceHolder {
    public b2_2 surfaceRequest;
    public Size resolution;
    public j0_2 deferrableSurface;
}
