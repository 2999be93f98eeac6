// Stand-in for the P2P SDK's per-peer channel (renamed package): open until closed.
package signaling;

public class PeerEntry {
    public final String peerId;
    public volatile boolean closed;

    public PeerEntry(String peerId) {
        this.peerId = peerId;
    }

    public void close() {
        closed = true;
    }
}
