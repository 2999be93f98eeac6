package chatmodel;

import com.lorvevan.wukongim.entity.WKMsg;

/**
 * Question "may this message get reactions?": the message and the chat's display settings.
 */
public final class CanReactionMenu {
    public final WKMsg msg;
    public final Settings2 settings;

    public CanReactionMenu(WKMsg msg, Settings2 settings) {
        this.msg = msg;
        this.settings = settings;
    }
}
