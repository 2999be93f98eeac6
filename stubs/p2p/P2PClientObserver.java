// Stand-in for the OWT P2PClient.P2PClientObserver.
package p2p;

public interface P2PClientObserver {
    void onStreamAdded(P2PRemoteStream stream);
}
