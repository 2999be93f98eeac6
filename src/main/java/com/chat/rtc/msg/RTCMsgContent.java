package com.chat.rtc.msg;

import com.lorvevan.wukongim.msgmodel.WKMessageContent;

/** An audio/video call record in a chat: call type (0 audio, 1 video), result and length in seconds. */
public class RTCMsgContent extends WKMessageContent {
    public int callType;
    public int resultType;
    public int second;
    public String content;
}
