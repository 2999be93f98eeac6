// Stand-in for the OWT P2P PeerConnectionChannel: the fields the peer-event handlers use.
package p2p;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;

import java.util.ArrayList;
import java.util.List;

public class P2PPeerChannel {
    public final String key;
    public final PeerObserver observer;
    public boolean candidatesReady;
    public final List<IceCandidate> pendingCandidates = new ArrayList<>();
    public Object remoteStream;
    public PeerConnection.SignalingState signalingState;
    public PeerConnection peerConnection;
    private boolean disposed;

    public P2PPeerChannel(String key, PeerObserver observer) {
        this.key = key;
        this.observer = observer;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        disposed = true;
    }

    /** Events of one peer connection. */
    public interface PeerObserver {
        void onClosed(String key);

        void onError(String key, String message);

        void onIceCandidate(String key, IceCandidate candidate);

        void onAddStream(rtcbase.RemoteStream stream, String key);
    }
}
