package com.chat.base.msgitem;

/** Whether a chat row is a received message, a sent one or a system row. */
public enum WKChatIteMsgFromType {
    RECEIVED, SEND, SYSTEM
}
