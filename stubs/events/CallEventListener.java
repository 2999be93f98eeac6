// Stand-in for the call SDK's peer event listener (renamed package).
package events;

public interface CallEventListener {
    void onStateChanged(int state);

    void onPeerChanged(String peerId, String message);

    void onPeerJoined(String peerId);

    void onPeerLeft(String peerId);

    void onPeerRemoved(String peerId);

    void onPeerUpdated(String peerId, String message);

    void onFinished();
}
