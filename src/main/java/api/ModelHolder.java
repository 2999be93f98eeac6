package api;

import com.chat.base.base.WKBaseModel;

/**
 * Shared request model of the advanced chat module. It also remembers the chat page that was
 * opened last ("open_chat_page").
 */
public final class ModelHolder extends WKBaseModel {
    public static final ModelHolder instance = new ModelHolder();

    public volatile String openChannelId;
    public volatile byte openChannelType;

    public void handleChannel(String channelId, byte channelType) {
        this.openChannelId = channelId;
        this.openChannelType = channelType;
    }
}
