package com.chat.uikit.message;

/** IM server addresses: tcp_addr is "host:port". */
public class Ipentity {
    public String tcp_addr;
    public String ws_addr;
}
