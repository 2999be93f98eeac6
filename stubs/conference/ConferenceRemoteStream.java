// Stand-in for the OWT conference RemoteStream: a remote stream of one peer connection, ended on ICE failure.
package conference;

import org.webrtc.MediaStream;

public class ConferenceRemoteStream extends rtcbase.RemoteStream {
    public final String streamId;
    public MediaStream mediaStream;
    public boolean ended;

    public ConferenceRemoteStream(String streamId) {
        this.streamId = streamId;
    }

    public void end() {
        ended = true;
        mediaStream = null;
    }
}
