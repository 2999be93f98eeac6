package com.chat.base.msgitem;

/** Bubble shape of a message within a run of messages from the same sender. */
public enum WKMsgBgType {
    single, top, center, bottom
}
