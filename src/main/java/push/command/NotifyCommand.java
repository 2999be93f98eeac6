/*
 * Adds a security content string and a notification id to the parent's request id and status code.
 * Subclasses such as OnMessageCommand and OnNotifyArrivedCommand call these methods first, then
 * handle their own payload.
 */
package push.command;

import android.os.BaseBundle;
import android.os.Bundle;

import app.chat.sync.ConfigHolder;

/**
 * 携带安全内容与通知 id 的回调命令
 */
public abstract class NotifyCommand  extends OnReceiveCommand {

    public String securityContent;

    public long notifyId;

    public NotifyCommand(int cmdCode) {
        super(cmdCode);
    }

    @Override
    public void c(ConfigHolder holder) {
        super.c(holder);
        holder.putString("OnVerifyCallBackCommand.EXTRA_SECURITY_CONTENT", securityContent);
        holder.putLong("notify_id", notifyId);
    }

    @Override
    public void f(ConfigHolder holder) {
        super.f(holder);
        securityContent = holder.getString("OnVerifyCallBackCommand.EXTRA_SECURITY_CONTENT");
        // The long is read straight from the holder's store as a Bundle, so a missing store or a
        // missing key both give -1.
        BaseBundle bundle = (Bundle) holder.store;
        notifyId = bundle != null ? bundle.getLong("notify_id", -1L) : -1L;
    }
}
