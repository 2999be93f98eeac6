// Stand-in for the messaging SDK WKChannelExtras keys: only the members this app calls.
package com.lorvevan.wukongim.entity;

public final class WKChannelExtras {
    public static final String revokeRemind = "revoke_remind";
    public static final String screenshot = "screenshot";
    public static final String sourceDesc = "source_desc";
    public static final String chatPwdOn = "chat_pwd_on";
    public static final String vercode = "vercode";

    private WKChannelExtras() {
    }
}
