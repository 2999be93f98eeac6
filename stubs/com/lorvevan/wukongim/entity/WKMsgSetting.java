// Stand-in for the messaging SDK's message setting: per-message flags (receipt, signal, stream, topic).
package com.lorvevan.wukongim.entity;

public class WKMsgSetting {
    /** 1 = the sender asks for read receipts. */
    public int receipt;
    public int signal;
    public int stream;
    public int topic;
}
