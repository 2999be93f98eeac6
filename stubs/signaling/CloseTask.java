// Stand-in for the P2P SDK's disconnect task (renamed package): closes every peer channel of the client.
package signaling;

public final class CloseTask implements Runnable {
    public final SignalingClient client;

    public CloseTask(SignalingClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        synchronized (client.peersLock) {
            for (PeerEntry entry : client.peers.values()) entry.close();
            client.peers.clear();
        }
    }
}
