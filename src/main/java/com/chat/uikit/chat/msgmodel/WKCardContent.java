package com.chat.uikit.chat.msgmodel;

import android.text.TextUtils;

import com.lorvevan.wukongim.msgmodel.WKMessageContent;

/** Business-card message (type 7): a user's uid and name. */
public class WKCardContent extends WKMessageContent {
    public String uid;
    public String name;
    public String vercode;

    public WKCardContent() {
        type = 7;
    }

    /** What the message is, as its previews show it. */
    @Override
    public String getDisplayContent() {
        return TextUtils.isEmpty(name) ? "[Card]" : "[Card] " + name;
    }
}
