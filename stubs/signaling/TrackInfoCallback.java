// Stand-in for the P2P SDK's track-info send callback (renamed package): once the track info is sent, the
// stream is recorded as published to the peer and the session callback hears of it.
package signaling;

import com.google.crypto.tink.internal.f_2;

public final class TrackInfoCallback {
    public final SignalingClient client;
    public final String peerId;
    public final f_2 stream;
    public final Object callback;
    public final int kind;

    public TrackInfoCallback(SignalingClient client, String peerId, f_2 stream, Object callback, int kind) {
        this.client = client;
        this.peerId = peerId;
        this.stream = stream;
        this.callback = callback;
        this.kind = kind;
    }

    void onSent() {
        synchronized (client.peersLock) {
            client.peers.putIfAbsent(peerId, new PeerEntry(peerId));
        }
        if (callback instanceof stream.ResultCallback) ((stream.ResultCallback) callback).onSuccess(stream);
        else if (callback instanceof rtcbase.ActionCallback) ((rtcbase.ActionCallback) callback).onSuccess(stream);
    }
}
