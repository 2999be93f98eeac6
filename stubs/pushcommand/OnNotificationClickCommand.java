// Stand-in for the vivo push SDK's notification-click command: the clicked notification, its package and id.
package pushcommand;

import app.chat.sync.ConfigHolder;
import push.command.OnReceiveCommand;
import pushmodel.MessagePack;

public final class OnNotificationClickCommand extends OnReceiveCommand {
    public String packageName;
    public long messageId = -1L;
    public MessagePack notification;

    public OnNotificationClickCommand(int cmdCode) {
        super(cmdCode);
    }

    @Override
    public final void c(ConfigHolder holder) {
        super.c(holder);
        holder.putString("package_name", packageName);
        holder.putLong("message_id", messageId);
    }

    @Override
    public final void f(ConfigHolder holder) {
        super.f(holder);
        packageName = holder.getString("package_name");
    }

    @Override
    public final String toString() {
        return "OnNotificationClickCommand";
    }
}
