// Stand-in for the call signaling sender (renamed package). Each signal is kept in an in-memory list; a group
// call's joins and declines go to the app's server through the messaging connection (rtc/rooms/{room}/...).
package signaling;

import com.lorvevan.wukongim.WKIM;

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
        WKIM.getInstance().getConnectionManager().request("POST", "rtc/rooms/" + roomId + "/joined", null);
    }

    /** Tells the room that this user declined the call. */
    public synchronized void sendMultiRefused(String roomId) {
        sent.add("multi_refused:" + roomId);
        WKIM.getInstance().getConnectionManager().request("POST", "rtc/rooms/" + roomId + "/left", null);
    }
}
