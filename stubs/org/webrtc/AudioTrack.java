// Stand-in for a WebRTC audio track: plain stand-in, there is no RTC engine.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    public AudioTrack(String id) {
        super(id);
    }
}
