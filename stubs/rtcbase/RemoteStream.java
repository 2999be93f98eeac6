// Stand-in for the OWT base RemoteStream: a stream published by someone else; renderers attached to it.
package rtcbase;

import java.util.ArrayList;
import java.util.List;

public class RemoteStream {
    public final List<Object> renderers = new ArrayList<>();
    public Object attributes;

    public void attach(Object renderer) {
        if (renderer != null && !renderers.contains(renderer)) renderers.add(renderer);
    }

    public void detach(Object renderer) {
        renderers.remove(renderer);
    }
}
