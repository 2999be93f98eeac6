// Stand-in for a WebRTC video track: plain stand-in, there is no RTC engine.
package org.webrtc;

public class VideoTrack extends MediaStreamTrack {
    public VideoTrack(String id) {
        super(id);
    }
}
