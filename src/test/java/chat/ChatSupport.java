package chat;

import com.chat.base.config.ChatConfig;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;

import java.io.IOException;
import java.util.UUID;

import flow.UserFlow;

/** Messages arriving from another user: sent by them through the server, or put in the messaging stand-in's store. */
final class ChatSupport {
    private static long ids = 9000000;

    /** A message from the user uid in the one-to-one chat with them; it counts as unread. */
    static WKMsg receive(String uid, WKMessageContent content) {
        WKMsg msg = new WKMsg();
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

    /**
     * The other user (their login answer: uid, token) sends the content to the app's user through the server
     * (im/send), asking for a read receipt when receipt is 1; returns the message once the app's connection
     * handed it over.
     */
    static WKMsg send(JsonObject from, WKMessageContent content, int receipt) throws IOException {
        JsonObject payload = new Gson().toJsonTree(content).getAsJsonObject();
        payload.addProperty("type", content.type);
        JsonObject body = new JsonObject();
        body.addProperty("channel_id", ChatConfig.getUid());
        body.addProperty("channel_type", 1);
        body.addProperty("client_msg_no", UUID.randomUUID().toString());
        body.addProperty("timestamp", System.currentTimeMillis() / 1000);
        body.addProperty("receipt", receipt);
        body.add("payload", payload);
        String id = UserFlow.call("POST", "im/send", body.toString(), from.get("token").getAsString()).getAsJsonObject().get("message_id").getAsString();
        UserFlow.waitFor(() -> WKIM.getInstance().getMsgManager().getWithMessageID(id) != null, 60_000);
        return WKIM.getInstance().getMsgManager().getWithMessageID(id);
    }
}
