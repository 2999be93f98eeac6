package com.chat.uikit.chat.adapter;

/** Long-press menu entries of a conversation row. */
public enum ChatConversationAdapter$ItemMenu {
    delete, top, mute
}
