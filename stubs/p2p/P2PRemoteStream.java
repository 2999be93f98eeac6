// Stand-in for the OWT P2P RemoteStream: a remote stream whose MediaStream arrives later.
package p2p;

import org.webrtc.MediaStream;

public class P2PRemoteStream extends rtcbase.RemoteStream {
    public MediaStream mediaStream;
    public final String origin;

    public P2PRemoteStream(String origin) {
        this.origin = origin;
    }
}
