// Stand-in for the messaging SDK's connection: only the members this app calls.
package com.lorvevan.wukongim.message;

import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.manager.ConnectionManager;
import com.lorvevan.wukongim.manager.MsgManager;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;

public class WKConnection {
    /**
     * Result of an attachment upload for a message being sent: on success the uploaded content
     * replaces the message's content and the message goes out; on failure it is marked failed (status 2).
     */
    public static void a(WKConnection connection, WKMsg msg, boolean success, WKMessageContent content) {
        if (msg == null) return;
        if (success) {
            msg.baseContentMsgModel = content;
            MsgManager.getInstance().sendStored(msg, ConnectionManager.getInstance().address());
            return;
        }
        msg.status = 2;
        MsgManager.getInstance().saveAndUpdateConversationMsg(msg, false);
    }
}
