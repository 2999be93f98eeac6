// Stand-in for the P2P SDK's signaling message types (renamed package).
package wkrtc.signaling;

public enum MessageType {
    CHAT_UA("chat-ua"),
    CHAT_CLOSED("chat-closed"),
    TRACK_INFO("chat-track-sources"),
    STREAM_INFO("chat-stream-info"),
    TRACK_ADD_ACK("chat-tracks-added"),
    SIGNALING_MESSAGE("chat-signal");

    public final String type;

    MessageType(String type) {
        this.type = type;
    }
}
