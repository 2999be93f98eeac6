package com.chat.uikit.enity;

import com.lorvevan.wukongim.entity.WKUIConversationMsg;

/** A row of the conversation list: the IM conversation plus who is typing in it, if anyone. */
public class ChatConversationMsg {
    public WKUIConversationMsg uiConversationMsg;
    public String typingUserName;
    public long typingStartTime;

    public ChatConversationMsg(WKUIConversationMsg uiConversationMsg) {
        this.uiConversationMsg = uiConversationMsg;
    }
}
