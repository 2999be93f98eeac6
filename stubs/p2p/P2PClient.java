// Stand-in for the OWT P2PClient: lock, current session and observers.
package p2p;

import java.util.ArrayList;
import java.util.List;

public class P2PClient {
    public final Object lock = new Object();
    public Session session;
    public final List<P2PClientObserver> observers = new ArrayList<>();

    public void addObserver(P2PClientObserver observer) {
        synchronized (lock) {
            observers.add(observer);
        }
    }

    /** A connection with one remote peer and the streams it sent. */
    public static class Session {
        public final String peerId;
        public final List<P2PRemoteStream> remoteStreams = new ArrayList<>();

        public Session(String peerId) {
            this.peerId = peerId;
        }
    }
}
