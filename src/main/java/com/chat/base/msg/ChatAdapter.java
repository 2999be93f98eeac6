package com.chat.base.msg;

/**
 * Chat message list adapter as seen by message cells: the chat screen hosting it. The one adapter
 * of this kind is chat.adapter.ChatMessageAdapter, which keeps the screen in its chatHost field.
 */
public abstract class ChatAdapter extends com.chad.library.adapter.base.e_2 {
    /** The chat screen that shows the list. */
    public Object getChatHost() {
        return ((chat.adapter.ChatMessageAdapter) this).chatHost;
    }

    /** Same screen, as read by the cells' click handlers. */
    public Object getChatView() {
        return getChatHost();
    }
}
