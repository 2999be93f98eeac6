// Stand-in for the messaging SDK's robot entity: only the members this app calls.
package com.lorvevan.wukongim.entity;

public class WKRobot {
    public String robotID;
    public String username;
    public String placeholder;
    public int inlineOn;
    public int status;
    public long version;
    public String createdAT;
    public String updatedAT;
}
