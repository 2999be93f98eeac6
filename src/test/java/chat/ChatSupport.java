package chat;

import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;

import java.util.UUID;

import flow.UserFlow;

/** Messages arriving from another user through the messaging stand-in, as the server would push them. */
final class ChatSupport {
    private static long ids = 9000000;

    /** A message from the user uid in the one-to-one chat with them; it counts as unread. */
    static WKMsg receive(String uid, WKMessageContent content) {
        return receive(uid, content, 0);
    }

    /** The same, with the sender asking for a read receipt when receipt is 1. */
    static WKMsg receive(String uid, WKMessageContent content, int receipt) {
        WKMsg msg = new WKMsg();
        msg.setting.receipt = receipt;
        msg.channelID = uid;
        msg.channelType = 1;
        msg.fromUID = uid;
        msg.type = content.type;
        msg.baseContentMsgModel = content;
        msg.clientMsgNO = UUID.randomUUID().toString();
        msg.messageID = String.valueOf(++ids);
        msg.status = 1;
        msg.timestamp = System.currentTimeMillis() / 1000;
        WKIM.getInstance().getMsgManager().saveAndUpdateConversationMsg(msg, true);
        UserFlow.idle();
        return msg;
    }
}
