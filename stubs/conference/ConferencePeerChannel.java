// Stand-in for the OWT conference PeerConnectionChannel: the state the peer-event handlers read and write.
package conference;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConferencePeerChannel {
    public final String key;
    public final ChannelObserver observer;
    public final Map<String, Object> remoteStreams = new HashMap<>();
    public final List<Object> pendingStreamIds = new ArrayList<>();
    public final List<Object> publications = new ArrayList<>();
    public PeerConnection.IceConnectionState iceConnectionState;
    public PeerConnection.SignalingState signalingState;
    public final Object negotiationLock = new Object();
    public boolean negotiating;
    public boolean renegotiationNeeded;

    public ConferencePeerChannel(String key, ChannelObserver observer) {
        this.key = key;
        this.observer = observer;
    }

    /** Starts an offer/answer round unless one is running; one asked for meanwhile runs after it. */
    public void negotiate() {
        synchronized (negotiationLock) {
            if (negotiating) {
                renegotiationNeeded = true;
                return;
            }
            negotiating = true;
        }
    }

    /** Events of one conference peer connection. */
    public interface ChannelObserver {
        void onIceCandidate(String key, IceCandidate candidate);

        void onAddStream(rtcbase.RemoteStream stream, String key);
    }
}
