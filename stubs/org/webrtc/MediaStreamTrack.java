// Stand-in for a WebRTC media track: plain stand-in, there is no RTC engine.
package org.webrtc;

public class MediaStreamTrack {
    private final String id;

    public MediaStreamTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }
}
