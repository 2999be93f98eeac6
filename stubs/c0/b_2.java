// Stand-in for a CameraX surface-result listener (shrunk name): releases the surface and its texture
// once the camera is done with them (kind 2).
package c0;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class b_2 implements androidx.core.util.Consumer<Object> {
    private final Surface surface;
    private final SurfaceTexture texture;
    public final int kind;

    public b_2(Surface surface, SurfaceTexture texture, int kind) {
        this.surface = surface;
        this.texture = texture;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        surface.release();
        texture.release();
    }
}
