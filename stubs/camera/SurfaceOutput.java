// Stand-in for CameraX's SurfaceOutputImpl (renamed package): one output surface; closeFuture completes on close.
package camera;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.h_2;
import androidx.camera.core.q1_2;

import futures.SettableFuture;

public class SurfaceOutput {
    public final Surface surface;
    public final int format;
    public final Size size;
    public final h_2 transformInfo;
    public final q1_2 owner;
    public final SettableFuture<Void> closeFuture = new SettableFuture<>();

    public SurfaceOutput(Surface surface, int format, Size size, h_2 transformInfo, q1_2 owner) {
        this.surface = surface;
        this.format = format;
        this.size = size;
        this.transformInfo = transformInfo;
        this.owner = owner;
    }

    public void close() {
        closeFuture.set(null);
    }
}
