// Stand-in for a WebRTC peer connection: keeps descriptions and senders; there is no RTC engine.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public static class RTCConfiguration {
        public final List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;

        private IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(uri);
        }

        public static class Builder {
            private final String uri;
            private String username = "";
            private String password = "";

            private Builder(String uri) {
                this.uri = uri;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(uri, username, password);
            }
        }
    }

    private SessionDescription remoteDescription;
    private final List<RtpSender> senders = new ArrayList<>();

    /** Stats of this connection: only the time they were taken. */
    public void getStats(RTCStatsCollectorCallback callback) {
        // Delivers at once on the calling thread, with an empty report; WebRTC delivers a full
        // stats report asynchronously.
        callback.onStatsDelivered(new RTCStatsReport(System.nanoTime() / 1000));
    }

    /** Keeps the remote description. */
    public void setRemoteDescription(SdpObserver observer, SessionDescription sdp) {
        // Always succeeds at once and never parses the SDP; WebRTC applies it asynchronously and
        // may call onSetFailure.
        remoteDescription = sdp;
        observer.onSetSuccess();
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        RtpSender sender = new RtpSender(track);
        senders.add(sender);
        return sender;
    }
}
