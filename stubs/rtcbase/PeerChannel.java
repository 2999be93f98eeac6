// Stand-in for the OWT base PeerConnectionChannel: one peer connection, its data channel and senders.
package rtcbase;

import java.util.HashMap;
import java.util.Map;
import org.webrtc.DataChannel;
import org.webrtc.PeerConnection;
import org.webrtc.RtpSender;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public abstract class PeerChannel implements DataChannel.Observer, SdpObserver {
    /** Events of a peer channel that carry data. */
    public interface ChannelObserver {
        void onMessage(String key, String message);
    }

    public final String key;
    public final ChannelObserver observer;
    public PeerConnection peerConnection;
    public DataChannel dataChannel;
    public final Map<String, RtpSender> audioSenders = new HashMap<>();
    public final Map<String, RtpSender> videoSenders = new HashMap<>();
    private boolean disposed;

    protected PeerChannel(String key, ChannelObserver observer) {
        this.key = key;
        this.observer = observer;
    }

    public boolean isDisposed() {
        return disposed;
    }

    /**
     * Only sets the flag; OWT's channel also disposes its peer connection here.
     */
    public void dispose() {
        disposed = true;
    }

    @Override
    public void onBufferedAmountChange(long previousAmount) {
    }

    @Override
    public void onStateChange() {
    }

    @Override
    public void onCreateSuccess(SessionDescription sdp) {
    }

    @Override
    public void onSetSuccess() {
    }

    @Override
    public void onCreateFailure(String error) {
    }

    @Override
    public void onSetFailure(String error) {
    }
}
