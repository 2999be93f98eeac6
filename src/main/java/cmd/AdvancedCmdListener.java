package cmd;

import com.lorvevan.wukongim.entity.WKCMD;
import com.lorvevan.wukongim.interfaces.ICMDListener;

import manager.ChatManager;

/**
 * Command listener of the advanced module ("advanced_application"). kind 1: a command telling that
 * message extras (edits, reactions, read receipts) changed on the server ("syncMessageExtra",
 * "syncMessageReaction") asks for the channel's extras to be synced ("syncExtraMsg" endpoint, with
 * the command's parameters). Other commands are not this module's.
 */
public final class AdvancedCmdListener implements ICMDListener {
    public final int kind;

    public AdvancedCmdListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMsg(WKCMD cmd) {
        if (kind != 1 || cmd == null || cmd.cmdKey == null) return;
        if (cmd.cmdKey.equals("syncMessageExtra") || cmd.cmdKey.equals("syncMessageReaction")) {
            ChatManager.instance.dispatch(cmd.paramJsonObject, "syncExtraMsg");
        }
    }
}
