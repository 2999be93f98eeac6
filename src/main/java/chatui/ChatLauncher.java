package chatui;

import android.content.Context;

/**
 * Everything needed to open one chat: where from, which channel, the message seq to show (0 for
 * the latest) and whether it is a flash chat. Held while the chat password is asked.
 */
public final class ChatLauncher {
    public final Context context;
    public final String channelId;
    public final byte channelType;
    public final long aroundSeq;
    public final boolean flashChat;

    public ChatLauncher(Context context, String channelId, byte channelType, long aroundSeq, boolean flashChat) {
        this.context = context;
        this.channelId = channelId;
        this.channelType = channelType;
        this.aroundSeq = aroundSeq;
        this.flashChat = flashChat;
    }
}
