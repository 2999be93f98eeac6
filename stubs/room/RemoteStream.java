// Stand-in for the conference SDK's remote stream: its id, attributes ("from" = sender), cleanup actions run when it
// ends, and the renderers it is shown on. No media flows here.
package room;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.SurfaceViewRenderer;

public class RemoteStream {
    public String id;
    public Object attributes;
    public List cleanupActions;
    public final List<SurfaceViewRenderer> renderers = new ArrayList<>();
    public boolean ended;

    public void bindRenderer(SurfaceViewRenderer renderer) {
        if (renderer != null && !renderers.contains(renderer)) renderers.add(renderer);
    }

    public void detachRenderers() {
        renderers.clear();
    }

    /** Ends the stream: no more rendering. */
    public void a() {
        ended = true;
        detachRenderers();
    }
}
