/*
 * Pairs a message content with its channel in a holder with final fields; the constructor takes
 * content first and channel second.
 */
package chat.ops;

import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;

public final class ChannelMessage {
    public final WKChannel channel;
    public final WKMessageContent content;

    public ChannelMessage(WKMessageContent content, WKChannel channel) {
        this.channel = channel;
        this.content = content;
    }

}
