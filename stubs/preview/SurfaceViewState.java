// Stand-in for CameraX PreviewView's TextureView implementation state: pending release action, surface future and request.
package preview;

import androidx.camera.core.b2_2;
import androidx.camera.core.impl.k0_2;
import androidx.concurrent.futures.m_2;

public class SurfaceViewState {
    public k0_2 pendingAction;
    public m_2 surfaceFuture;
    public b2_2 surfaceTicket;
}
