// Stand-in for the vivo push SDK's "undo message" command: which notification to take back and its signature.
package pushcommand;

import app.chat.sync.ConfigHolder;
import push.command.OnReceiveCommand;

public final class OnUndoMessageCommand extends OnReceiveCommand {
    public long msgId = -1L;
    public long messageId;
    public String signature;

    public OnUndoMessageCommand(int cmdCode) {
        super(cmdCode);
    }

    @Override
    public final void c(ConfigHolder holder) {
        super.c(holder);
        holder.putLong("undo_msg_v1", msgId);
        holder.putLong("notify_id", messageId);
        holder.putString("OnVerifyCallBackCommand.EXTRA_SECURITY_CONTENT", signature);
    }

    @Override
    public final void f(ConfigHolder holder) {
        super.f(holder);
        signature = holder.getString("OnVerifyCallBackCommand.EXTRA_SECURITY_CONTENT");
    }

    @Override
    public final String toString() {
        return "OnUndoMsgCommand";
    }
}
