package com.chat.base.msg;

/** Chat message list adapter as seen by message cells: the chat screen hosting it. */
public class ChatAdapter {
    /** The chat screen that shows the list. */
    public Object chatHost;
    /** Same screen, as read by the cells' click handlers. */
    public Object chatView;

    public ChatAdapter(Object chatHost) {
        this.chatHost = chatHost;
        this.chatView = chatHost;
    }
}
