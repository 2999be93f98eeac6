package app.conversation;

import com.lorvevan.wukongim.WKIM;

/** Conversation list upkeep for a channel. */
public final class ConversationHelper {
    public static final ConversationHelper INSTANCE = new ConversationHelper();

    private ConversationHelper() {
    }

    /** Removes the channel's conversation row from the local conversation list. */
    public void clearChannel(String channelId, byte channelType) {
        WKIM.getInstance().getConversationManager().deleteWitchChannel(channelId, channelType);
    }
}
