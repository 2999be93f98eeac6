// Stand-in for CameraX's SurfaceEdge consumer side (renamed package): use-counted, closable, linked to one output.
package camera;

import androidx.camera.core.impl.DeferrableSurface;

public class SurfaceConsumer {
    public SurfaceOutput output;
    private int useCount;
    private boolean closed;

    public synchronized void acquire() throws DeferrableSurface.SurfaceClosedException {
        if (closed) throw new DeferrableSurface.SurfaceClosedException("Cannot begin use on a closed surface.");
        useCount++;
    }

    public synchronized void release() {
        if (useCount > 0) useCount--;
    }

    public synchronized void close() {
        closed = true;
    }

    public synchronized int useCount() {
        return useCount;
    }
}
