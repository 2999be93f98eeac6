package channel;

import com.chat.base.entity.ChannelInfoEntity;

/**
 * Receives a channel's info request outcome: code, message and the info (null on failure).
 */
public interface ChannelInfoHandler {
    void handleChannelInfo(int code, String msg, ChannelInfoEntity entity);
}
