// Stand-in for the RTC signaling message handed to a waiting call: its type and payload.
package signal;

public class SignalMessage {
    public final String type;
    public final Object payload;

    public SignalMessage(String type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
