package app.conference;

import com.google.crypto.tink.internal.f_2;
import media.VideoRenderer;
import org.webrtc.VideoTrack;
import signaling.SignalingClient;
import video.VideoSource;
import wkrtc.signaling.MessageType;

/**
 * State of the current peer-to-peer call session.
 */
public final class PeerSession implements SignalingClient.Observer {
    /** The other side's video track, once it arrived. */
    public VideoTrack remoteVideo;
    /** 0 = voice call, 1 = video call. */
    public int callType;
    /** Told of the session's state (the call screen's CallUiCallback). */
    public StateListener listener;
    /** The signaling client the session talks through. */
    public SignalingClient client = new SignalingClient();
    /** This user's uid and the other side's. */
    public String uid;
    public String peerId;
    /** The local camera source (320x240, one per call) and the stream shown from it. */
    public VideoSource videoSource;
    public VideoRenderer localStream;
    /** The capturer of the local stream (the camera source). */
    public VideoSource capturer;
    /** The views the video is shown on. */
    public final f_2 rendererSink = new f_2();
    public boolean published;

    public PeerSession() {
        newLocalMedia();
        client.observer = this;
    }

    /**
     * The peer's stream info means it answered (connected), and the caller's own stream goes to it in turn; its
     * CHAT_CLOSED means it declined or hung up.
     */
    @Override
    public void onMessage(String from, MessageType type) {
        if (!from.equals(peerId) || listener == null) return;
        if (type == MessageType.STREAM_INFO) {
            listener.stop();
            publish();
        } else if (type == MessageType.CHAT_CLOSED) {
            new PeerTask(this, 1).run();
            new StopCallback(this).onComplete();
        }
    }

    /** A fresh 320x240 camera source and the local stream shown from it. */
    private void newLocalMedia() {
        videoSource = VideoSource.create(320, 240);
        capturer = videoSource;
        localStream = new VideoRenderer(videoSource);
    }

    /** Publishes the local stream to the peer, once a call: its stream info tells the peer that this side is in the call. */
    public void publish() {
        if (published) return;
        published = true;
        client.sendSignalingMessage(MessageType.STREAM_INFO, null, peerId, null);
    }

    /** Releases the local media and detaches every view; the next call gets a fresh camera source. */
    public void close() {
        if (capturer != null) {
            capturer.stopCapture();
            capturer.dispose();
        }
        if (localStream != null) {
            localStream.detachAll();
        }
        rendererSink.renderers.clear();
        remoteVideo = null;
        published = false;
        newLocalMedia();
    }
}
