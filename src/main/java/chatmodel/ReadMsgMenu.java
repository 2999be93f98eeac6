package chatmodel;

import java.util.List;

/**
 * Messages of one channel to mark read on the server.
 */
public final class ReadMsgMenu {
    public final String channelId;
    public final byte channelType;
    public final List<String> msgIds;

    public ReadMsgMenu(String channelId, byte channelType, List<String> msgIds) {
        this.channelId = channelId;
        this.channelType = channelType;
        this.msgIds = msgIds;
    }
}
