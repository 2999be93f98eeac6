/*
 * Carries a MessageData notification as JSON under notification_v1. c converts it with
 * CommonUtils.messageToJson and also keeps the JSON in notificationJson, and f reverses this with
 * jsonToMessage.
 */
package push.command;

import android.text.TextUtils;

import app.chat.sync.ConfigHolder;
import app.misc2.CommonUtils;
import message.MessageData;

public final class OnNotifyArrivedCommand  extends NotifyCommand {

    public MessageData notification;
    public String notificationJson;

    public OnNotifyArrivedCommand(int cmdCode) {
        super(cmdCode);
    }

    @Override
    public final String toString() {
        return "OnNotifyArrivedCommand";
    }

    @Override
    public final void c(ConfigHolder holder) {
        super.c(holder);
        notificationJson = CommonUtils.messageToJson(notification);
        holder.putString("notification_v1", notificationJson);
    }

    @Override
    public final void f(ConfigHolder holder) {
        super.f(holder);
        notificationJson = holder.getString("notification_v1");
        // If the JSON is empty or missing, notification keeps its earlier value.
        if (!TextUtils.isEmpty(notificationJson)) {
            notification = CommonUtils.jsonToMessage(notificationJson);
            if (notification != null) {
                // Copies the notify id read by NotifyCommand.f onto the parsed notification, so
                // super.f must run before this point.
                notification.notifyId = notifyId;
            }

        }
    }
}
