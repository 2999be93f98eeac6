// Stand-in for the call signaling sender (renamed package). No call server is reached: each signal is kept in
// an in-memory list.
package signaling;

import java.util.ArrayList;
import java.util.List;

public class SignalSender {
    public final List<String> sent = new ArrayList<>();

    /** Answers the peer's request to switch to video: 1 agrees, 0 refuses. */
    public synchronized void sendSwitchVideoRespond(String peerId, String roomId, int status) {
        sent.add("switch_video_respond:" + peerId + ":" + roomId + ":" + status);
    }

    /** Tells the room that this user has joined. */
    public synchronized void sendMultiJoined(String roomId) {
        sent.add("multi_joined:" + roomId);
    }
}
