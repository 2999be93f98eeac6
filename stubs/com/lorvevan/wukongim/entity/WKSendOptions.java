// Stand-in for the messaging SDK send options: only the members this app calls.
package com.lorvevan.wukongim.entity;

public class WKSendOptions {
    /** Per-message flags (receipt...). */
    public WKMsgSetting setting = new WKMsgSetting();

}
