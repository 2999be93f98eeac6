// Stand-in for the P2P SDK's local camera stream (renamed package): its source and the views it is shown on.
package media;

import org.webrtc.SurfaceViewRenderer;

import java.util.ArrayList;
import java.util.List;

import video.VideoSource;

public class VideoRenderer extends com.google.crypto.tink.internal.f_2 {
    public final VideoSource source;
    public final List<SurfaceViewRenderer> renderers = new ArrayList<>();
    public Object attributes;

    public VideoRenderer(VideoSource source) {
        this.source = source;
    }

    public void attach(SurfaceViewRenderer renderer) {
        if (renderer != null && !renderers.contains(renderer)) renderers.add(renderer);
    }

    public void detachAll() {
        renderers.clear();
    }
}
