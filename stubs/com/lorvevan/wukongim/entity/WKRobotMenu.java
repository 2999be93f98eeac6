// Stand-in for the messaging SDK's robot menu entity: only the members this app calls.
package com.lorvevan.wukongim.entity;

public class WKRobotMenu {
    public String robotID;
    public String cmd;
    public String remark;
    public String type;
    public String createdAT;
    public String updatedAT;
}
