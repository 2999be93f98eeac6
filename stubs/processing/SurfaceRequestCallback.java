// Stand-in for the surface processor's output-close listener: when the SurfaceOutput reports its
// close event, its surface leaves the renderer and the processor's output map.
package processing;

import android.view.Surface;

import androidx.core.util.Consumer;

public class SurfaceRequestCallback implements Consumer<Object> {
    public final ImageSinkHolder holder;
    public final Object output;
    public final int kind;

    public SurfaceRequestCallback(ImageSinkHolder holder, Object output, int kind) {
        this.holder = holder;
        this.output = output;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        Surface surface = holder.outputSurfaces.remove(output);
        if (surface != null) holder.renderer.unregisterOutputSurface(surface);
    }
}
