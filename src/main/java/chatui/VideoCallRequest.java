package chatui;

/**
 * A call being set up: the channel called, the call type (0 voice, 1 video) and whether it is a
 * multi-party call. The call token answer is handed back with it.
 */
public final class VideoCallRequest {
    public final String channelId;
    public final byte channelType;
    public final int callType;
    public final boolean multi;

    public VideoCallRequest(String channelId, byte channelType, int callType, boolean multi) {
        this.channelId = channelId;
        this.channelType = channelType;
        this.callType = callType;
        this.multi = multi;
    }
}
