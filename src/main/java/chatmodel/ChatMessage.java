/*
 * Immutable request naming a channel by id and type, together with a q_2 source. One constructor
 * carries a sequence and a flag, the other a list of items.
 */
package chatmodel;

import androidx.activity.q_2;

import java.util.ArrayList;
import java.util.List;

public final class ChatMessage {
    public final String channelId;
    public final byte channelType;
    public final long seq;
    public final q_2 channel;
    public final boolean flag;
    public final List items;

    /**
     * Sequence form: items is left null, so readers must check it before use.
     */
    public ChatMessage(q_2 channel2, String channelId2, byte channelType2, long prevSeq, boolean isFlashChat) {
        this.channelId = channelId2;
        this.channelType = channelType2;
        this.seq = prevSeq;
        this.channel = channel2;
        this.flag = isFlashChat;
        this.items = null;
    }

    /**
     * Item-list form: seq is fixed at 0 and flag at true.
     */
    public ChatMessage(q_2 channel2, String channelId2, byte channelType2, ArrayList items2) {
        this.channelId = channelId2;
        this.channelType = channelType2;
        this.seq = 0;
        this.channel = channel2;
        this.flag = true;
        this.items = items2;
    }
}
