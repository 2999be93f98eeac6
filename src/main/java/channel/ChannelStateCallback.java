package channel;

import com.chat.base.entity.WKChannelState;

/**
 * Receives a channel's state from the server (null when the request failed).
 */
public interface ChannelStateCallback {
    void onChannelState(WKChannelState state);
}
