// Stand-in for CameraX's output-link callback: keeps the linked output on the edge.
package callbacks;

import android.util.Log;

import futures.FailCallback;
import processing.StreamEdge;

public class LinkCallback implements FailCallback {
    public final Object owner;
    public final StreamEdge target;
    public final int kind;

    public LinkCallback(Object owner, StreamEdge target, int kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        target.output = result;
    }

    @Override
    public void onFailure(Throwable t) {
        Log.e("SurfaceProcessorNode", "Failed to link surface output", t);
    }
}
