package com.chat.rtc.msg;

import com.lorvevan.wukongim.msgmodel.WKMessageContent;

/** An audio/video call record in a chat: call type (0 audio, 1 video), result and length in seconds. */
public class RTCMsgContent extends WKMessageContent {
    /** Message type of call records. */
    public static final int TYPE = 30;

    public int callType;
    public int resultType;
    public int second;
    public String content;
    /** The other side of the call (the one-to-one chat's channel). */
    public String uid;

    public RTCMsgContent() {
        type = TYPE;
    }

    @Override
    public String getDisplayContent() {
        return content == null ? "" : content;
    }
}
