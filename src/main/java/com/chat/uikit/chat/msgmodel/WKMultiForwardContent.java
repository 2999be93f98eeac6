package com.chat.uikit.chat.msgmodel;

import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;

import java.util.ArrayList;
import java.util.List;

/** Merged-forward message (type 11): several messages forwarded as one. */
public class WKMultiForwardContent extends WKMessageContent {
    public byte channelType;
    public List<WKMsg> msgList = new ArrayList<>();

    public WKMultiForwardContent() {
        type = 11;
    }

    /** What the message is, as its previews show it. */
    @Override
    public String getDisplayContent() {
        return "[Chat history]";
    }
}
