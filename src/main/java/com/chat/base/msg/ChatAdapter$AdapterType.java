package com.chat.base.msg;

/** Which list a chat message adapter serves: the live chat or a search/preview list. */
public enum ChatAdapter$AdapterType {
    normalMessage, searchMessage
}
