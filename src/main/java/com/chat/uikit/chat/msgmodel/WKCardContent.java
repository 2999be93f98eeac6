package com.chat.uikit.chat.msgmodel;

import com.lorvevan.wukongim.msgmodel.WKMessageContent;

/** Business-card message (type 7): a user's uid and name. */
public class WKCardContent extends WKMessageContent {
    public String uid;
    public String name;
    public String vercode;

    public WKCardContent() {
        type = 7;
    }
}
