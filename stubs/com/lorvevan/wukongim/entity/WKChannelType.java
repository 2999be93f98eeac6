// Stand-in for the messaging SDK WKChannelType: only the members this app calls.
package com.lorvevan.wukongim.entity;

public final class WKChannelType {
    public static final byte PERSONAL = 1;
    public static final byte GROUP = 2;
    public static final byte CUSTOMER_SERVICE = 3;

    private WKChannelType() {
    }
}
