// Stand-in for a WebRTC video track: plain stand-in, there is no RTC engine.
package org.webrtc;

public class VideoTrack extends MediaStreamTrack {
    /** Renderers the track's frames are shown in. */
    public final java.util.List<Object> renderers = new java.util.ArrayList<>();

    public VideoTrack(String id) {
        super(id);
    }

    public void attachRenderer(Object renderer) {
        if (renderer != null && !renderers.contains(renderer)) renderers.add(renderer);
    }
}
