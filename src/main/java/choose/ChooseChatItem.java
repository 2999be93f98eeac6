package choose;

import com.lorvevan.wukongim.entity.WKChannel;

/**
 * One row of the chat chooser: the chat, whether it is ticked, and whether it can't be changed
 * (disabled: can't be chosen; locked: chosen beforehand and kept).
 */
public final class ChooseChatItem {
    public final WKChannel channel;
    public boolean checked;
    public boolean disabled;
    public boolean locked;

    public ChooseChatItem(WKChannel channel) {
        this.channel = channel;
    }
}
