package chatui;

import com.lorvevan.wukongim.entity.WKChannel;

/**
 * One chat of the forward row under a multi-selection: the channel and whether it is ticked.
 */
public final class ChooseItem {
    public final WKChannel channel;
    public boolean checked;

    public ChooseItem(WKChannel channel) {
        this.channel = channel;
    }
}
