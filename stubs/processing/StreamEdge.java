// Stand-in for CameraX's SurfaceEdge: one stream between processing nodes.
package processing;

import android.util.Size;

import futures.SettableFuture;

public class StreamEdge {
    public static class StreamSpec {
        public final Size resolution;

        public StreamSpec(Size resolution) {
            this.resolution = resolution;
        }
    }

    /** The surface the consumer provides; its future completes once the surface exists. */
    public static class SurfaceHandle {
        public final SettableFuture<Object> future = new SettableFuture<>();

        public SettableFuture<Object> getSurfaceFuture() {
            return future;
        }
    }

    public final StreamSpec streamSpec;
    public final boolean hasTransform;
    public final SurfaceHandle surface = new SurfaceHandle();
    public boolean linked;
    public boolean closed;
    public Object output;

    public StreamEdge(StreamSpec streamSpec, boolean hasTransform) {
        this.streamSpec = streamSpec;
        this.hasTransform = hasTransform;
    }

    public void checkNotClosed() {
        if (closed) throw new IllegalStateException("Edge is already closed.");
    }
}
