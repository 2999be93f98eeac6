// Stand-in for the messaging SDK's text entity (link, mention...): only the members this app calls.
package com.lorvevan.wukongim.msgmodel;

public class WKMsgEntity {
    /** The entity's value, e.g. the link or the mentioned uid. */
    public String value;
}
