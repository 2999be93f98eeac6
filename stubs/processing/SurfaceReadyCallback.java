// Stand-in for the surface processor's input-surface result listener: once the camera is done with
// the provided input surface, the texture and surface are released and the input count drops.
package processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;

public class SurfaceReadyCallback implements Consumer<Object> {
    public final ImageSinkHolder holder;
    public final Object request;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReadyCallback(ImageSinkHolder holder, Object request, SurfaceTexture texture, Surface surface) {
        this.holder = holder;
        this.request = request;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        holder.inputCount--;
    }
}
