package com.chat.base.utils;

/** Told when the chat screen stops, and when it becomes visible or hidden. */
public interface ChatStateListener {
    void onStop();

    void onChatVisible(boolean isVisible);
}
