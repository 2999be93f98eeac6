package app.conference;

/**
 * State of the current peer-to-peer call session.
 */
public final class PeerSession {
    /** The other side's video track, once it arrived. */
    public org.webrtc.VideoTrack remoteVideo;
    /** 0 = voice call, 1 = video call. */
    public int callType;
}
