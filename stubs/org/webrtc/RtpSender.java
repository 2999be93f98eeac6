// Stand-in for a WebRTC RTP sender: plain stand-in, there is no RTC engine.
package org.webrtc;

public class RtpSender {
    public final MediaStreamTrack track;

    public RtpSender(MediaStreamTrack track) {
        this.track = track;
    }
}
