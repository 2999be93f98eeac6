package com.chat.base.msg;

/** Which part of a chat row a partial refresh redraws. */
public enum ChatAdapter$RefreshType {
    data, reaction, background, status, listener, reply
}
